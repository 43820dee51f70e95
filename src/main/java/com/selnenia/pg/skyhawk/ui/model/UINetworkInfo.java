package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINetworkInfo extends UIBaseObject {

	@JsonProperty
	public String hostName;

	@JsonProperty
	public String ipAddress;

	@JsonProperty
	public String netmask;

	@JsonProperty
	public String gateway;

	@JsonProperty
	public boolean useDhcpNetwork;

	@JsonProperty
	public String primaryDns;

	@JsonProperty
	public String secondaryDns;

	@JsonProperty
	public boolean useDhcpDns;
}
