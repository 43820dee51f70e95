/*
 * JSON model of one filter option, a pair of id and name with plain accessors that do no checking;
 * unknown JSON properties are ignored when reading.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One option of an update centre filter.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIUpdateCenterFilterOption extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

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
}
