/*
 * Jackson-bound user row whose three private fields are written to JSON only because of
 * @JsonProperty. There are setters but no getters, so Java code can fill the object but cannot
 * read the fields back.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A user of the appliance as the user list shows it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User extends UIBaseObject {

	@JsonProperty
	private String id;

	@JsonProperty
	private String username;

	@JsonProperty
	private String state;

	public void setId(String id) {
		this.id = id;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setState(String state) {
		this.state = state;
	}
}
