package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIExportPoolAttributesRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIExportPoolAttributesRequest extends JobRequest {
	/** The request obj. */
	@JsonProperty
	public ExportPoolAttributes requestObj;

}
