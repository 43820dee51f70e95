/*
 * Holds one trap destination and its community string; the empty constructor lets Jackson read it
 * from JSON, the two-argument one fills both fields from code.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An SNMP trap destination and its community string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UITrapSettings extends UIBaseObject {

	@JsonProperty
	public String destinationIpAddress;

	@JsonProperty
	public String communityString;

	public UITrapSettings() {
	}

	public UITrapSettings(String destinationIpAddress, String communityString) {
		this.destinationIpAddress = destinationIpAddress;
		this.communityString = communityString;
	}
}
