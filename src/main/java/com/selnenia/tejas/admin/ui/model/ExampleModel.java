package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExampleModel {
	/**
	 * This is a sample for JSON data binding both directions, e.g.
	 * 
	 * { ... "stringExample":"This is a string value", "jsonArrayExample":
	 * ["This is value1", "This is value2", ...], "LongExample":
	 * 1414067622794, ... }
	 * 
	 * will be binding in both directions to the respective public instance
	 * variables.
	 */

	@JsonProperty
	public String stringExample;

	/**
	 * The capitalized field name is also the JSON key; renaming it changes the key.
	 */
	@JsonProperty
	public Long LongExample;

	@JsonProperty
	public List<String> jsonArrayExample;

}
