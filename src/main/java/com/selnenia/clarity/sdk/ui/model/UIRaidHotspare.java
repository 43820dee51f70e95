/*
 * Jackson mapping object that names one hot spare by id and name; unknown JSON keys are skipped on
 * read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRaidHotspare extends UIBaseObject {
	@JsonProperty
	public String			id;
	@JsonProperty
	public String			name;
}
