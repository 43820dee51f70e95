/*
 * A job row for the UI as JSON: eight public text fields, from ID to end time, with no accessors;
 * status and completion status are separate strings that nothing here checks.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A job as listed in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIJob extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String description;

	@JsonProperty
	public String type;

	@JsonProperty
	public String status;

	@JsonProperty
	public String completionStatus;

	@JsonProperty
	public String startTime;

	@JsonProperty
	public String endTime;
}
