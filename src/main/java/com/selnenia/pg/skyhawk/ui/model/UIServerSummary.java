/*
 * Short form of one server for lists, tree nodes and network identities. It holds address, service
 * tag, model, slot, CPUs and memory, health and state. It also holds its deployment and compliance
 * with the last template applied.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerSummary extends UIBaseObject {

	/**
	 * Primitive flags, so canremove and iscompliant read as false when omitted.
	 */
	@JsonProperty
	public boolean canremove;

	@JsonProperty
	public String compliancestatus;

	@JsonProperty
	public String cpus;

	@JsonProperty
	public String deployment;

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

	@JsonProperty
	public String memory;

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public String slotnumber;

	@JsonProperty
	public String state;

	@JsonProperty
	public String statedetails;

	@JsonProperty
	public String systemmodel;
}
