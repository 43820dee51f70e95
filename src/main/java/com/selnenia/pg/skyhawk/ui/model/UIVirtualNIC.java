/*
 * One virtual NIC of a template, linked by templateId: name, connection type, bandwidth and
 * relative weight as strings, native VLAN, redundancy, static or DHCP addressing and subpool. The
 * networks chosen for it are a UINetworkSummary list that starts empty, so an omitted list reads
 * as empty.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIVirtualNIC extends UIBaseObject {

	@JsonProperty
	public String bandwidth;

	@JsonProperty
	public String connectionTypeId;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String nativeVlanId;

	@JsonProperty
	public boolean redundancy;

	@JsonProperty
	public String relBandwidthWeight;

	@JsonProperty
	public List<UINetworkSummary> selectedNetworks = new ArrayList<UINetworkSummary>();

	@JsonProperty
	public String staticordhcp;

	@JsonProperty
	public String subpool;

	@JsonProperty
	public String templateId;
}
