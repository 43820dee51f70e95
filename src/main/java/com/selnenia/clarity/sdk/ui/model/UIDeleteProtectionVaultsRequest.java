package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDeleteProtectionVaultsRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDeleteProtectionVaultsRequest extends JobRequest {

	/** The request obj. */
	@JsonProperty
	public String requestObj;

}
