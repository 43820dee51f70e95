/*
 * Short form of one IOM for lists and tree nodes: address, service tag, model, health, state and
 * compliance with the last template applied.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIIOMSummary extends UIBaseObject {

	@JsonProperty
	public boolean canremove;

	@JsonProperty
	public String compliancestatus;

	@JsonProperty
	public String health;

	@JsonProperty
	public String id;

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public boolean iscompliant;

	@JsonProperty
	public String lasttemplateapplied;

	/**
	 * Boxed, so a missing port count stays null instead of reading as zero.
	 */
	@JsonProperty
	public Integer numberofports;

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public String state;

	@JsonProperty
	public String statedetails;

	@JsonProperty
	public String systemmodel;
}
