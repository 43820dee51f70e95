package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One choice of a list shown in the UI: its ID and display name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIListItem extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	public UIListItem() {
	}

	public UIListItem(String id, String name) {
		this.id = id;
		this.name = name;
	}
}
