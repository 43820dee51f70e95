/*
 * Pairs a profile id with its display name; the two-argument constructor builds one in code, and
 * the empty one lets Jackson create instances while reading JSON.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A BIOS system profile: its value and display name.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UISystemProfile extends UIBaseObject {

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	public UISystemProfile() {
	}

	public UISystemProfile(String id, String name) {
		this.id = id;
		this.name = name;
	}
}
