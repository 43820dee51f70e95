/*
 * A label with its value, both strings; unlike most models here it does not extend UIBaseObject.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A labelled value shown in the UI.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UINameValuePair {

	@JsonProperty
	public String label;

	@JsonProperty
	public String value;

	/**
	 * The empty constructor lets Jackson create the object before it fills the fields.
	 */
	public UINameValuePair() {
	}

	public UINameValuePair(String label, String value) {
		this.label = label;
		this.value = value;
	}
}
