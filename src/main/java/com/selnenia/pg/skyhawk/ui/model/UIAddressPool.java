/*
 * One address pool entry as JSON: its id, IP address and server IP address, its status, and its
 * deployment instance and deployment template strings.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIAddressPool extends UIBaseObject {

	@JsonProperty
	public String deploymentinstance;

	@JsonProperty
	public String deploymenttemplate;

	@JsonProperty
	public String id;

	@JsonProperty
	public String ipaddress;

	@JsonProperty
	public String serveripaddress;

	@JsonProperty
	public String status;
}
