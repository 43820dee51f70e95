package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIExportPoolAttributesResponse.
 */
public class UIExportPoolAttributesResponse extends UIBaseObject {

	/** The url. */
	@JsonProperty
	public String url;

}
