/*
 * Carries the name, description and schedule type of a job as JSON strings. The schedule type is
 * free text: no enum or check limits its values in this class, and all three fields stay null when
 * the JSON omits them.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The name, description and schedule type of a job the UI starts.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledJob extends UIBaseObject {

	@JsonProperty
	public String name;

	@JsonProperty
	public String description;

	@JsonProperty
	public String scheduleType;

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

	public String getScheduleType() {
		return scheduleType;
	}

	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}
}
