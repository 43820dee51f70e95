/*
 * Carries a string payload plus a CriteriaObj. Unlike the job requests, it extends UIBaseObject
 * rather than JobRequest.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisServerDataRequest extends UIBaseObject{

	@JsonProperty
	public String requestObj;
	@JsonProperty
	public CriteriaObj criteriaObj;

	
	
}
