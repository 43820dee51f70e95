/*
 * Holds a host group's id and name as strings for the UI.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIConsoleHostGroups extends UIBaseObject {

	@JsonProperty
	public String id;
	
	@JsonProperty
	public String name;

	/**
	 * Prints only the id and the name.
	 */
	@Override
	public String toString() {
		return "UIUpdateGroups [id=" + id + ", name=" + name + "]";
	}
	
	
}
