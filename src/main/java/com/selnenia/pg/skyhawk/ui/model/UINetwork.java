/*
 * Holds one network in full: subnet, gateway, DNS, VLAN and the static or DHCP choice. It also
 * carries its type, address ranges and pools, the templates that use it, pool counts and audit
 * fields. Jackson reads and writes each public field by name and skips unknown properties.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINetwork extends UIBaseObject {

	/**
	 * The three lists start empty, so an omitted property reads as an empty list.
	 */
	@JsonProperty
	public List<UIAddressPool> addressPools = new ArrayList<UIAddressPool>();

	/**
	 * Primitive counts read as 0 when the JSON leaves them out.
	 */
	@JsonProperty
	public int assignedAddressPools;

	@JsonProperty
	public int availableAddressPools;

	@JsonProperty
	public boolean configurestatic;

	@JsonProperty
	public String createdBy;

	@JsonProperty
	public String createdDate;

	@JsonProperty
	public String description;

	@JsonProperty
	public String dnssuffix;

	@JsonProperty
	public String gateway;

	@JsonProperty
	public String id;

	@JsonProperty
	public List<UIIPAddressRange> ipaddressranges = new ArrayList<UIIPAddressRange>();

	@JsonProperty
	public String name;

	@JsonProperty
	public List<UINetworkTemplateUsage> networkTemplateUsages = new ArrayList<UINetworkTemplateUsage>();

	@JsonProperty
	public String primarydns;

	@JsonProperty
	public String secondarydns;

	@JsonProperty
	public String staticordhcp;

	@JsonProperty
	public String subnet;

	@JsonProperty
	public int totalAddressPools;

	@JsonProperty
	public UINetworkType type;

	@JsonProperty
	public String updatedBy;

	@JsonProperty
	public String updatedDate;

	@JsonProperty
	public String vlanid;
}
