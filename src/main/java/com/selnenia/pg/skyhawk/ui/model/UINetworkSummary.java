/*
 * Short form of a network for lists and tree nodes: ID, name, description, VLAN, static or DHCP
 * choice and its UINetworkType.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINetworkSummary extends UIBaseObject {

	@JsonProperty
	public String description;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public String staticordhcp;

	@JsonProperty
	public UINetworkType type;

	@JsonProperty
	public String vlanid;
}
