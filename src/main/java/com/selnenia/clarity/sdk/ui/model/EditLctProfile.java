/*
 * Names a lifecycle template by ID and by name in JSON; nothing ties the two together, and either
 * stays null when the JSON lacks it.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The lifecycle template to load for editing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EditLctProfile extends UIBaseObject {

	@JsonProperty
	public String lctId;

	@JsonProperty
	public String lctName;

	public String getLctId() {
		return lctId;
	}

	public void setLctId(String lctId) {
		this.lctId = lctId;
	}

	public String getLctName() {
		return lctName;
	}

	public void setLctName(String lctName) {
		this.lctName = lctName;
	}
}
