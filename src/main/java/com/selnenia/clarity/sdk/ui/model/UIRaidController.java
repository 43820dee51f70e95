/*
 * Jackson mapping object for one RAID controller in the UI, holding its virtual disks; unknown
 * JSON keys are skipped on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRaidController extends UIBaseObject {
	@JsonProperty
	public String			fqdd;
	@JsonProperty
	public String			name;
	@JsonProperty
	public int				location;
	@JsonProperty
	public String			securityStatus;
	@JsonProperty
	public String			physicalDiskCount;
	/**
	 * Starts as an empty list, so it is non-null when the JSON has no virtualDisks key.
	 */
	@JsonProperty
	public List<UIRaidVirtualDisk>	virtualDisks						= new ArrayList<UIRaidVirtualDisk>();
	@JsonProperty
	public String			globalHotSpareCount;
}
