package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICreateLogicalSwitchRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateLogicalSwitchRequest extends JobRequest {

	/** The request obj. */
	@JsonProperty
	public UILogicalSwitch requestObj;

}
