/*
 * A job as JSON: ID, name, description, type and start time as plain text, and its steps as an
 * array of JobStep. Every field is public and also has a getter and setter under the same property
 * name.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A job built by the UI: its ID, name, type, start time and steps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Job extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String description;

	@JsonProperty
	public String type;

	@JsonProperty
	public String startTime;

	/**
	 * An array, not a list; it stays null when the JSON has no steps, and getSteps returns the
	 * array itself, so changes made through it show in the job.
	 */
	@JsonProperty
	public JobStep[] steps;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public JobStep[] getSteps() {
		return steps;
	}

	public void setSteps(JobStep[] steps) {
		this.steps = steps;
	}
}
