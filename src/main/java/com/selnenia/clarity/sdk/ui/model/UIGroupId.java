/*
 * Job request carrying an integer groupid; Jackson binds it and skips unknown properties.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGroupId extends JobRequest {

	
	@JsonProperty
	public int groupid;
}
