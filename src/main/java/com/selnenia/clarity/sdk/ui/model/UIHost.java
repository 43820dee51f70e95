/*
 * Jackson-bound row describing one server, with all values held as strings: identity, firmware
 * versions, compliance and lockdown state, group, chassis and cluster membership. Unknown JSON
 * properties are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHost extends UIBaseObject {

    @JsonProperty
    public String rowid;
    @JsonProperty
    public String id;
    @JsonProperty
    public String serviceTag;
    @JsonProperty
    public String model;
    @JsonProperty
    public String hostName;
    @JsonProperty
    public String licenseStatus;
    @JsonProperty
    public String serverType;
    @JsonProperty
    public String lctComplianceStatus;
    @JsonProperty
    public String assignedLCT;
    @JsonProperty
    public String lockDownState;
    @JsonProperty
    public String complianceStatus;
    @JsonProperty
    public String cpu;
    @JsonProperty
    public String memory;
    @JsonProperty
    public String iDracIp;
    @JsonProperty
    public String bios;
    @JsonProperty
    public String iDracVer;
    @JsonProperty
    public String lcVer;
    @JsonProperty
    public String groupName;
    @JsonProperty
    public String serverIdentifier;
    @JsonProperty
    public String generation;
    @JsonProperty
    public String chassisServiceTag;
    @JsonProperty
    public String clusterFQDN;

    /**
     * These accessors expose the same clusterFQDN property as the public field, so Jackson still
     * writes it only once.
     */
    public String getClusterFQDN() {
		return clusterFQDN;
	}

	public void setClusterFQDN(String clusterFQDN) {
		this.clusterFQDN = clusterFQDN;
	}
	@JsonProperty
    public String childnodes;
    @JsonProperty
    public String nodetype;
    
    /**
     * Jackson needs this no-argument constructor because another constructor exists; it leaves
     * every field null.
     */
    public UIHost() {
    	
    }
    
    /**
     * Sets id, iDRAC IP, service tag and model from the arguments and fixes cpu to "8" and memory
     * to "32GB"; all other fields stay null.
     */
    public UIHost(String id, String idracIp, String scTag, String model) {
    	this.id = id;
    	this.iDracIp = idracIp;
    	this.serviceTag = scTag;
    	this.model=model;
    	this.cpu = new String("8");
    	this.memory = new String("32GB");
    }

}
