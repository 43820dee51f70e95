/*
 * Job request with one string requestObj, unlike the integer-keyed template request; Jackson
 * ignores unknown properties.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGetSingleDeploymentTemplateRequest extends JobRequest {

	public UIGetSingleDeploymentTemplateRequest() {}
	
	@JsonProperty
	public String requestObj;

}
