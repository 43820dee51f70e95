/*
 * Jackson-bound text and value pair. Jackson builds it from JSON through the no-argument
 * constructor, while server code uses the two-argument one.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A display text and its value.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TextValue extends UIBaseObject {

	@JsonProperty
	public String text;

	@JsonProperty
	public String value;

	public TextValue() {
	}

	/**
	 * Stores both references as given; either may be null.
	 */
	public TextValue(String text, String value) {
		this.text = text;
		this.value = value;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
