/*
 * Short form of a management template for lists: name, description, state, status, draft flag,
 * last editor and usage count.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIManagementTemplateSummary extends UIBaseObject {

	@JsonProperty
	public String description;

	@JsonProperty
	public boolean draftMode;

	@JsonProperty
	public String id;

	@JsonProperty
	public String lastUpdatedBy;

	@JsonProperty
	public String name;

	@JsonProperty
	public String state;

	@JsonProperty
	public String status;

	/**
	 * Boxed, so an unknown usage stays null instead of zero.
	 */
	@JsonProperty
	public Integer usage;
}
