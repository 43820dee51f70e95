/*
 * Jackson-bound activity log message made of nine public string fields. Names such as childnodes
 * and rowid are emitted exactly as spelled, lowercase included, because the annotation uses the
 * field name.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIActivityLogMessage extends UIBaseObject {

	@JsonProperty
	public String category;

	@JsonProperty
	public String childnodes;

	@JsonProperty
	public String consoleFqdn;

	@JsonProperty
	public String dateTime;

	@JsonProperty
	public String id;

	@JsonProperty
	public String messageDescription;

	@JsonProperty
	public String nodetype;

	@JsonProperty
	public String rowid;

	@JsonProperty
	public String userName;
}
