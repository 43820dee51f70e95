/*
 * Sample JSON model with a string, a Long and a string list. Extra JSON keys are dropped instead
 * of failing deserialization.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExampleModel {
	@JsonProperty
	public String stringExample;
	@JsonProperty
	public Long LongExample;
	@JsonProperty
	public List<String> jsonArrayExample;
}
