/*
 * Job request with one integer requestObj, bound by Jackson; unknown properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGetCredentialProfileRequest extends JobRequest {

	/**
	 * Primitive int, so an absent field leaves 0.
	 */
	@JsonProperty
	public int requestObj;

	public UIGetCredentialProfileRequest() {

	}
}
