/*
 * JobRequest that holds a server group's id, name and description; unknown JSON keys are skipped
 * on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerGroup extends JobRequest {

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
    @JsonProperty
    public String description;

}
