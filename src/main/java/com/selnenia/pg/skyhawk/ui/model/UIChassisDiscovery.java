/*
 * Input for chassis discovery: the chassis configurations, the chassis IP addresses and the
 * connection credential ID. It also holds the IDs of the chassis, IOM and server templates. Both
 * lists start empty, so an omitted key never leaves them null.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChassisDiscovery extends UIBaseObject {

	@JsonProperty
	public ArrayList<UIChassisConfiguration> chassisConfigurations = new ArrayList<UIChassisConfiguration>();

	@JsonProperty
	public String chassisConnectionCredentialId;

	@JsonProperty
	public List<String> chassisIPAddresses = new ArrayList<String>();

	@JsonProperty
	public String chassisTemplateId;

	@JsonProperty
	public String iomTemplateId;

	@JsonProperty
	public String serverTemplateId;
}
