package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON mapping object to hold the host groups
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIScvmmHostGroup extends UIBaseObject {
	/**
	 * Unknown JSON properties are ignored, so only id and name are bound.
	 */
	@JsonProperty
	public String		id;
	@JsonProperty
	public String		name;
}
