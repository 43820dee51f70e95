/*
 * Jackson-bound detail record of one MAC address pool entry: the address and its type, state, the
 * deployment, server and NIC it belongs to, its permanent address, associated identity and network
 * configurations. UIMACAddressPoolSummary carries a subset.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIMACAddressPool extends UIBaseObject {	
	@JsonProperty public String id;
	@JsonProperty public String macaddress;	
    @JsonProperty public String type;
	@JsonProperty public String state;	
    @JsonProperty public String deploymentname;
	@JsonProperty public String deploymenttemplate;
    @JsonProperty public String serveripaddress;
    @JsonProperty public String nicidentifier;
    @JsonProperty public String vendorname;
    @JsonProperty public String productname;
    @JsonProperty public String permanentmacaddress;
	@JsonProperty public String associatedidentity;
	/**
	 * Starts empty, so a fresh instance serializes it as [] rather than null.
	 */
	@JsonProperty public List<UINetworkSummary> networkconfigurations = new ArrayList<UINetworkSummary>();
	@JsonProperty public String subpool;
}
