/*
 * Payload of a tree node: a device type and fabric name, plus slots for a blade, chassis, two IOMs
 * and a network. Each slot is a summary object that stays null when not set.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINodeData extends UIBaseObject {

	@JsonProperty
	public UIServerSummary blade;

	@JsonProperty
	public UIChassisSummary chassis;

	@JsonProperty
	public String devicetype;

	@JsonProperty
	public String fabricname;

	@JsonProperty
	public UIIOMSummary iom1;

	@JsonProperty
	public UIIOMSummary iom2;

	@JsonProperty
	public UINetworkSummary network;
}
