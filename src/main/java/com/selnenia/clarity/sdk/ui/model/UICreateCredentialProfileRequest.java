package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICreateCredentialProfileRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateCredentialProfileRequest extends JobRequest {

	/** The request obj. */
	@JsonProperty
	public UICredentialProfile requestObj;

}
