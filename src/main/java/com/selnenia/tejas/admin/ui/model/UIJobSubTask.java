/*
 * Jackson-bound sub-task row of eight public strings without accessors. Fields that a reply leaves
 * out stay null, and every name reaches the JSON exactly as spelled.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIJobSubTask extends UIBaseObject {

	@JsonProperty
	public String childnodes;

	@JsonProperty
	public String endTime;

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
}
