/*
 * Jackson-bound group task row of twelve public strings with no accessors. Unlike UIJob and
 * UIJobSubTask, it has startTime but no endTime. Field names such as childnodes and rowid reach
 * the JSON as spelled.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIJobGroupTask extends UIBaseObject {

	@JsonProperty
	public String childnodes;

	@JsonProperty
	public String completionStatus;

	@JsonProperty
	public String consoleFqdn;

	@JsonProperty
	public String description;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String nodetype;

	@JsonProperty
	public String rowid;

	@JsonProperty
	public String startTime;

	@JsonProperty
	public String status;

	@JsonProperty
	public String type;

	@JsonProperty
	public String userName;
}
