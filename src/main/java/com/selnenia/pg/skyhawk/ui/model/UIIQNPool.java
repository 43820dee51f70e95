/*
 * Jackson-bound detail record of one IQN pool entry: its state, the deployment, server and NIC it
 * is tied to, vendor and product names, and its network configurations. UIIQNPoolSummary carries a
 * subset of these fields.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIQNPool extends UIBaseObject {
	@JsonProperty public String id;
	@JsonProperty public String initiatoriqnaddress;
    @JsonProperty public String state;    
	@JsonProperty public String deploymentname;
	@JsonProperty public String deploymenttemplate;
    @JsonProperty public String serveripaddress;
    @JsonProperty public String macaddress;
	@JsonProperty public String initiatoripaddress;
    @JsonProperty public String nicidentifier;
    @JsonProperty public String vendorname;
    @JsonProperty public String productname;
    /**
     * Starts empty, so a fresh instance serializes it as [] rather than null.
     */
    @JsonProperty public List<UINetworkSummary> networkconfigurations = new ArrayList<UINetworkSummary>();
    @JsonProperty public String subpool;
}
