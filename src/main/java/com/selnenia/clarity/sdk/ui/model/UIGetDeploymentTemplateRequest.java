/*
 * Job request with one integer requestObj for Jackson binding; unrecognised JSON properties are
 * dropped.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGetDeploymentTemplateRequest extends JobRequest {

	public UIGetDeploymentTemplateRequest() {}
	
	@JsonProperty
	public int requestObj;

}
