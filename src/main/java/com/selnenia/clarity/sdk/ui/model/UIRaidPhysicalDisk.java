/*
 * Jackson mapping object for one physical disk of a RAID virtual disk; every field is a String, so
 * an absent key reads as null, and unknown keys are skipped.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRaidPhysicalDisk extends UIBaseObject {
	
	@JsonProperty
	public String			fullFqdd;
	@JsonProperty
	public String			name;
	@JsonProperty
	public String			protocol;
	@JsonProperty
	public String			mediaType;
	@JsonProperty
	public String			hotSpareStatus;
}
