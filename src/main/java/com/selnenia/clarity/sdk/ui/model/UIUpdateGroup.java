/*
 * Carries an update group as edited in the UI: its id, name, description, group type and the
 * member servers, held as numeric ids.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIUpdateGroup extends UIBaseObject {

	@JsonProperty
	public String id;
	@JsonProperty
	public String name;
	@JsonProperty
	public String description;
	@JsonProperty
	public String grouptype;
	/**
	 * Server ids arrive as JSON numbers and deserialise into Long; if the property is absent, the
	 * list stays null rather than empty.
	 */
	@JsonProperty
	public List<Long> servers;
	
}
