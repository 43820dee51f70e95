/*
 * One log entry for the UI: its ID, date, severity, category, description and user, all kept as
 * strings by Jackson.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILog extends UIBaseObject {

	@JsonProperty
	public String category;

	@JsonProperty
	public String date;

	@JsonProperty
	public String description;

	@JsonProperty
	public String id;

	@JsonProperty
	public String severity;

	@JsonProperty
	public String user;
}
