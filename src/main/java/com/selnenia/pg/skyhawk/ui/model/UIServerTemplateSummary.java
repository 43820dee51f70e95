/*
 * The short form of a server template used in listings: id, name, description, state, status, last
 * editor, and an int usage that reads as 0 when the JSON omits it.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerTemplateSummary extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String lastUpdatedBy;

	@JsonProperty
	public String state;

	@JsonProperty
	public String status;

	@JsonProperty
	public String templateDescription;

	@JsonProperty
	public String templateName;

	@JsonProperty
	public int usage;
}
