/*
 * Jackson-bound row of the activity log list. All four fields are strings, so the date arrives
 * already formatted and is never parsed here.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An activity log message as listed in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LogObject extends UIBaseObject {

	/**
	 * Jackson merges each annotated public field with its getter and setter, so each property is
	 * written only once.
	 */
	@JsonProperty
	public String id;

	@JsonProperty
	public String category;

	@JsonProperty
	public String description;

	@JsonProperty
	public String date;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
