package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIEditLctProfileRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIEditLctProfileRequest extends JobRequest {
	/** The request obj. */
	@JsonProperty
	public EditLctProfile requestObj;

}
