/*
 * The setup data of one server, held in UISetupChassisConfig.serverlist: current and assigned IP
 * address, DNS name, asset tag, service tag and slot, all as strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISetupServerConfig extends UIBaseObject {

	@JsonProperty
	public String assettag;

	@JsonProperty
	public String assignedipaddress;

	@JsonProperty
	public String dnsname;

	@JsonProperty
	public String id;

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public String servicetag;

	@JsonProperty
	public String slot;
}
