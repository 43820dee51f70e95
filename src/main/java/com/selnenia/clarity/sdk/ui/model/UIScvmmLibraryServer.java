/*
 * Holds the id and name of one library server read from JSON; unrecognized keys are skipped.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * JSON mapping object for Library Servers
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIScvmmLibraryServer extends UIBaseObject {
	@JsonProperty
	public String		id;
	@JsonProperty
	public String		name;
}
