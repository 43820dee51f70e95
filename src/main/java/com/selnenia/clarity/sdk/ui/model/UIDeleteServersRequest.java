package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The Class UIDeleteServersRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeleteServersRequest extends JobRequest {

	/** The request obj. */
	@JsonProperty
	public List<String> requestObj;

}
