/*
 * Jackson mapping object for one RAID virtual disk, found in UIRaidController.virtualDisks and
 * itself holding its hot spares and physical disks.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIRaidVirtualDisk extends UIBaseObject {
	@JsonProperty
	public String			fqdd;
	@JsonProperty
	public String			name;
	@JsonProperty
	public String			level;
	/**
	 * Primitive double, so an absent size reads as 0.0.
	 */
	@JsonProperty
	public double			size;
	@JsonProperty
	public String			spanLength;
	@JsonProperty
	public List<UIRaidHotspare>	dedicatedHotSpares				= new ArrayList<UIRaidHotspare>();
	@JsonProperty
	public List<UIRaidPhysicalDisk>	physicalDisks;
}
