/*
 * Extends a job request with a schedule, which is exposed both as a public field and through its
 * getter and setter, so either route changes the same value.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Job request for job schedule
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduledJobRequest extends JobRequest {
	
	@JsonProperty
	public ScheduledJob schedule;

	public ScheduledJob getSchedule() {
		return schedule;
	}

	public void setSchedule(ScheduledJob schedule) {
		this.schedule = schedule;
	}

	

}
