package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON mapping object for SCVMM Host Profile Object
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIScvmmHostProfile extends UIBaseObject {
	/**
	 * Unknown JSON properties are ignored, so only id and name are read for each host profile.
	 */
	@JsonProperty
	public String		id;
	@JsonProperty
	public String		name;
}
