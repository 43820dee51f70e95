package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICreateUpdateRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateUpdateRequest extends UIBaseObject {

	/** The request obj. */
	@JsonProperty
	public UIUpdateSource requestObj;

}
