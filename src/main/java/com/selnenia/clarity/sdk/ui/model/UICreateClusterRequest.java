package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICreateClusterRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateClusterRequest extends JobRequest {

	/** The request obj. */
	@JsonProperty
	public UICreateCluster requestObj;

}
