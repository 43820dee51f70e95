/*
 * JSON model of one update centre filter: an id, a display name and its options, readable through
 * the public fields or the plain getters and setters, which neither copy nor check values; unknown
 * JSON properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import java.util.List;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An update centre filter and its options.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIUpdateCenterFilterList extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	/**
	 * Has no default, so it stays null when the JSON has no options; callers must check for null
	 * before iterating.
	 */
	@JsonProperty
	public List<UIUpdateCenterFilterOption> options;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<UIUpdateCenterFilterOption> getOptions() {
		return options;
	}

	public void setOptions(List<UIUpdateCenterFilterOption> options) {
		this.options = options;
	}
}
