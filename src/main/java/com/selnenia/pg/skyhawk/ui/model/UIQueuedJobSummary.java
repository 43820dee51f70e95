/*
 * Short form of a queued job for lists. It has the same fields as UIQueuedJob without sub-tasks,
 * and keeps progress as a string.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIQueuedJobSummary extends UIBaseObject {

	@JsonProperty
	public String description;

	@JsonProperty
	public String endTime;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String progress;

	@JsonProperty
	public String startTime;

	@JsonProperty
	public String startedBy;

	@JsonProperty
	public String status;

	@JsonProperty
	public String statusmessage;
}
