/*
 * One queued job in full: name, description, who started it, start and end times, status and
 * message, progress and its sub-tasks.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIQueuedJob extends UIBaseObject {

	@JsonProperty
	public String description;

	@JsonProperty
	public String endTime;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	/**
	 * Boxed here while UIQueuedJobSummary keeps progress as a string; null means no progress was
	 * given.
	 */
	@JsonProperty
	public Integer progress;

	@JsonProperty
	public String startTime;

	@JsonProperty
	public String startedBy;

	@JsonProperty
	public String status;

	@JsonProperty
	public String statusmessage;

	@JsonProperty
	public List<UIQueuedJobSubTask> subTasks = new ArrayList<UIQueuedJobSubTask>();
}
