package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UICreateDeploymentTemplateRequest.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateDeploymentTemplateRequest extends JobRequest {

	/** The request obj. */
	@JsonProperty
	public UIDeploymentTemplate requestObj;

}
