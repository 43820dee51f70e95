/*
 * One identity given to a server on a network. It holds a virtual MAC, WWNN and WWPN, an initiator
 * IP and IQN, and a target IQN and boot LUN with their enable flags. The server it belongs to is
 * held as a UIServerSummary.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINetworkIdentity extends UIBaseObject {

	@JsonProperty
	public String bootlun;

	@JsonProperty
	public boolean enablebootlun;

	@JsonProperty
	public boolean enabletargetiqn;

	@JsonProperty
	public String id;

	@JsonProperty
	public String initiatorip;

	@JsonProperty
	public String initiatoriqn;

	@JsonProperty
	public String instanceid;

	@JsonProperty
	public UIServerSummary server;

	@JsonProperty
	public String targetiqn;

	@JsonProperty
	public String type;

	@JsonProperty
	public String virtualmacaddress;

	@JsonProperty
	public String virtualwwnn;

	@JsonProperty
	public String virtualwwpn;
}
