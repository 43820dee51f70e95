/*
 * Full detail of one chassis as JSON: identity, location, health and power state, controller and
 * iKVM details, timestamps, and lists of blades, IO modules and power supplies. Times, versions
 * and flags such as ikvmpresent are plain strings, so any parsing or formatting is left to whoever
 * reads or writes them.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassis extends UIBaseObject {

	@JsonProperty
	public String aisle;

	@JsonProperty
	public String assettag;

	@JsonProperty
	public String associatedcredential;

	/**
	 * Starts empty, so a payload without blades yields an empty list, not null. An explicit JSON
	 * null still replaces it.
	 */
	@JsonProperty
	public ArrayList<UIServerSummary> blades = new ArrayList<UIServerSummary>();

	@JsonProperty
	public String chassisdnsname;

	@JsonProperty
	public String chassislocation;

	@JsonProperty
	public String chassismidplaneversion;

	@JsonProperty
	public String chassismodel;

	@JsonProperty
	public String chassisname;

	@JsonProperty
	public String chassispowerstate;

	@JsonProperty
	public String chassisservicetag;

	@JsonProperty
	public String datacenter;

	@JsonProperty
	public String discoverytime;

	@JsonProperty
	public String hardwarehealth;

	@JsonProperty
	public String health;

	@JsonProperty
	public String id;

	@JsonProperty
	public String ikvmfirmwareversion;

	@JsonProperty
	public String ikvmmanufacturer;

	@JsonProperty
	public String ikvmname;

	@JsonProperty
	public String ikvmpartnumber;

	@JsonProperty
	public String ikvmpresent;

	/**
	 * Has the same empty default as blades and holds one UIIOMSummary per entry of the JSON array,
	 * in its order.
	 */
	@JsonProperty
	public ArrayList<UIIOMSummary> ioms = new ArrayList<UIIOMSummary>();

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public String lastcompliancechecktime;

	@JsonProperty
	public String lastinventorytime;

	@JsonProperty
	public String lasttemplateapplied;

	@JsonProperty
	public String lasttemplateappliedtime;

	/**
	 * Set on its own and not derived from blades, so the two can differ. A missing value reads as
	 * 0.
	 */
	@JsonProperty
	public int numberofblades;

	@JsonProperty
	public String operationalstatus;

	@JsonProperty
	public ArrayList<UIPowerSupply> powersupplies = new ArrayList<UIPowerSupply>();

	@JsonProperty
	public String primarychassiscontrollerfirmwareversion;

	@JsonProperty
	public String primarychassiscontrollerlastupdatetime;

	@JsonProperty
	public String primarychassiscontrollername;

	@JsonProperty
	public String rack;

	@JsonProperty
	public String rackslot;

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public String standbychassiscontrollerfirmwareversion;

	@JsonProperty
	public String standbychassiscontrollerpresent;

	@JsonProperty
	public String state;
}
