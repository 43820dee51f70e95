/*
 * Jackson-bound label and value pair. It does not extend UIBaseObject, so it lacks the toJSON
 * helper.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A labelled value shown in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UINameValuePair {

	@JsonProperty
	public String label;

	@JsonProperty
	public String value;

	public UINameValuePair() {
	}

	public UINameValuePair(String label, String value) {
		this.label = label;
		this.value = value;
	}
}
