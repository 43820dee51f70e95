/*
 * The setup data of one chassis as the UI sends and receives it: location (datacenter, aisle,
 * rack, slot), current and assigned IP address, DNS name, service tag, power cap and its
 * measurement type, and a selected flag. The IOMs and servers in it travel as UISetupIOMConfig and
 * UISetupServerConfig lists, which start empty, so an omitted list reads as empty.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISetupChassisConfig extends UIBaseObject {

	@JsonProperty
	public String aisle;

	@JsonProperty
	public String assignedipaddress;

	@JsonProperty
	public String datacenter;

	@JsonProperty
	public String dnsname;

	@JsonProperty
	public String id;

	@JsonProperty
	public List<UISetupIOMConfig> iomlist = new ArrayList<UISetupIOMConfig>();

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public String name;

	@JsonProperty
	public String powercap;

	@JsonProperty
	public String powercapMeasurementType;

	@JsonProperty
	public String rack;

	@JsonProperty
	public boolean selected;

	@JsonProperty
	public List<UISetupServerConfig> serverlist = new ArrayList<UISetupServerConfig>();

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public String slot;
}
