/*
 * Describes one server for the UI as flat public string fields covering identity, addresses,
 * network and IP pool choices, firmware and compliance details, and cpu and memory, plus a list of
 * credential profiles. Jackson maps all of them under their field names. The no-argument
 * constructor leaves every string null. The four-argument constructor sets id, iDracIp, serviceTag
 * and model, and leaves the other strings null apart from cpu and memory.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServer extends UIBaseObject {
	
	@JsonProperty
	public String id;
	
	@JsonProperty
	public String serviceTag;
	
	@JsonProperty
	public String model;
	
	@JsonProperty
    public String iDracIp;
	
	@JsonProperty
    public String ipAddress;
    
	@JsonProperty
    public String hostName;
    
    @JsonProperty
    public String serverIdentity;
    
    @JsonProperty
    public String postOsName;
    
    @JsonProperty
    public String nicIdentifierId;
    
    @JsonProperty
    public String nicIdentifierDisplay;
    
    @JsonProperty
    public String scvmmLogicalNetworkId;
    
    @JsonProperty
    public String scvmmLogicalNetworkDisplay;
    
    @JsonProperty
    public String ipPoolId;
    
    @JsonProperty
    public String ipPoolDisplay;
    
    @JsonProperty
    public String serverType;
    
    @JsonProperty
    public String complianceStatus;
    
    @JsonProperty
    public String iDrac;

    @JsonProperty
    public String lc;

    @JsonProperty
    public String bios;

    @JsonProperty
    public String component;

    @JsonProperty
    public String version;

    @JsonProperty
    public String baseline;
    
    @JsonProperty
    public String criticality;

    @JsonProperty
    public String cpu;
    
    @JsonProperty
    public String memory;
    
    /**
     * Starts as an empty list, so a server built by either constructor can take profiles without a
     * null check.
     */
    @JsonProperty
    public List<UICredentialProfile> credentialProfileList = new ArrayList<UICredentialProfile>();
    
    public UIServer() {
    	
    }
    
    public UIServer(String id, String idracIp, String scTag, String mdl) {
		this.id = id;
		this.iDracIp = idracIp;
		this.serviceTag = scTag;
		this.model = mdl;
		// These values come from constants, not from the arguments, so every server built this way
		// reports cpu 8 and memory 32GB.
		this.cpu = new String("8");
		this.memory = new String("32GB");
		
	}
}
