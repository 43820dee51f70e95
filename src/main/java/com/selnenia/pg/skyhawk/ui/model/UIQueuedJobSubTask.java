/*
 * One step of a queued job: name, times, status, message and detailed info.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIQueuedJobSubTask extends UIBaseObject {

	@JsonProperty
	public String endTime;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String startTime;

	@JsonProperty
	public String status;

	@JsonProperty
	public String statusDetailedInfo;

	@JsonProperty
	public String statusmessage;

	/**
	 * Holds its own sub-tasks, so steps nest to any depth. The list starts empty, so a leaf reads
	 * as having none.
	 */
	@JsonProperty
	public List<UIQueuedJobSubTask> subTasks = new ArrayList<UIQueuedJobSubTask>();
}
