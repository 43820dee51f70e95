/*
 * Shorter Jackson-bound view of a MAC address pool entry, keeping eight UIMACAddressPool fields
 * and dropping the NIC, vendor, product, permanent address, identity and network details.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIMACAddressPoolSummary extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String macaddress;	
    @JsonProperty public String type;
    @JsonProperty public String state;
	@JsonProperty public String deploymentname;
	@JsonProperty public String deploymenttemplate;
	@JsonProperty public String serveripaddress;
	@JsonProperty public String subpool;
}
