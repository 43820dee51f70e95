/*
 * Job request carrying a string groupTypeName, bound by Jackson with unknown incoming properties
 * ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGroupTypeName extends JobRequest {

	
	@JsonProperty
	public String groupTypeName;

}
