/*
 * Shorter Jackson-bound view of an IQN pool entry, keeping nine UIIQNPool fields and dropping the
 * NIC, vendor, product and network configuration details.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIIQNPoolSummary extends UIBaseObject {
	@JsonProperty public String id;
    @JsonProperty public String initiatoriqnaddress;    
    @JsonProperty public String state;   
	@JsonProperty public String deploymentname;
	@JsonProperty public String deploymenttemplate;
	@JsonProperty public String serveripaddress;
	@JsonProperty public String macaddress;
	@JsonProperty public String initiatoripaddress;
	@JsonProperty public String subpool;
}
