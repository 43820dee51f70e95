/*
 * Jackson mapping object for one managed server row in the UI, holding identity, network,
 * compliance, firmware, hardware and status details. Every field is public, and most also have
 * plain getter and setter pairs that read or assign the field directly, with no checks or
 * conversion. No field is primitive, so when Jackson builds the object through the no-argument
 * constructor, any key absent from the JSON leaves its field null. Unknown JSON keys are skipped
 * on read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServer extends UIBaseObject {

    /**
     * Kept apart from id; it has no getter or setter, so code reads and writes the field directly.
     */
    @JsonProperty
    public String rowid;

    @JsonProperty
    public String id;

    @JsonProperty
    public String serviceTag;

    @JsonProperty
    public String model;

    /**
     * The four-argument constructor sets this from its idracIp parameter; the accessors keep the
     * lowercase i, as getiDracIp and setiDracIp.
     */
    @JsonProperty
    public String iDracIp;

    @JsonProperty
    public String hostName;

    @JsonProperty
    public String serverIdentity;

    @JsonProperty
    public String postOsName;

    /**
     * Paired with nicIdentifierDisplay: one holds an id value and the other a display text, each
     * set on its own, and nothing here keeps the two in step.
     */
    @JsonProperty
    public String nicIdentifierId;

    @JsonProperty
    public String nicIdentifierDisplay;

    /**
     * Same id and display pairing as the NIC identifier fields, with the two held and set
     * separately.
     */
    @JsonProperty
    public String scvmmLogicalNetworkId;

    @JsonProperty
    public String scvmmLogicalNetworkDisplay;

    @JsonProperty
    public String ipAddress;

    /**
     * Pairs with ipPoolDisplay in the same way; assigning one does not touch the other.
     */
    @JsonProperty
    public String ipPoolId;

    @JsonProperty
    public String ipPoolDisplay;

    @JsonProperty
    public String serverType;

    @JsonProperty
    public String complianceStatus;
    
    /**
     * assignedLCT, lockDownState and lctComplianceStatus have no accessors and are used only as
     * public fields.
     */
    @JsonProperty
    public String assignedLCT;
    
    @JsonProperty
    public String lockDownState;
    
    @JsonProperty
    public String lctComplianceStatus;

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

    /**
     * Only the four-argument constructor assigns a value here, the text 8; every other path leaves
     * it null until it is set.
     */
    @JsonProperty
    public String cpu;

    /**
     * Only the four-argument constructor assigns a value here, the text 32GB.
     */
    @JsonProperty
    public String memory;

    @JsonProperty
    public String groupName;

    @JsonProperty
    public String credentialProfileId;

    @JsonProperty
    public String credentialProfileName;
    
    @JsonProperty
    public String baremetalGroup;

    /**
     * Boxed Boolean, as are maintenanceMode and ipType, so each can be null when its key is
     * absent; unboxing a null into a boolean throws NullPointerException.
     */
    @JsonProperty
    public Boolean obtainUsingDhcp;

    @JsonProperty
    public Boolean maintenanceMode;

    @JsonProperty
    public Boolean ipType;

    @JsonProperty
    public String status;

    @JsonProperty
    public String dateApplied;

    /**
     * getNicIdentifiers and setNicIdentifiers pass this same array reference, so element edits
     * made through either show up here.
     */
    @JsonProperty
    public NicIdentifier[] nicIdentifiers;

    @JsonProperty
    public String iDracVer;

    @JsonProperty
    public String lcVer;

    @JsonProperty
    public String driverPackVer;
    
    @JsonProperty
    public String licenseStatus;
    
    @JsonProperty
    public String generation;
    
    @JsonProperty
    public String chassisServiceTag;
    
    /**
     * childnodes and nodetype are plain strings with no accessors.
     */
    @JsonProperty
    public String childnodes;
    
    @JsonProperty
    public String nodetype;
    
    @JsonProperty
    public String healthStatus;

    @JsonProperty
    public String osVersion;

    /**
     * No-argument constructor that Jackson uses when reading JSON; every field starts null.
     */
    public UIServer() {
       
    }

    /**
     * Each accessor from here through setChassisServiceTag reads or assigns one field directly,
     * with no validation or conversion.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getiDracIp() {
        return iDracIp;
    }

    public void setiDracIp(String iDracIp) {
        this.iDracIp = iDracIp;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getServerIdentity() {
        return serverIdentity;
    }

    public void setServerIdentity(String serverIdentity) {
        this.serverIdentity = serverIdentity;
    }

    public String getPostOsName() {
        return postOsName;
    }

    public void setPostOsName(String postOsName) {
        this.postOsName = postOsName;
    }

    public String getNicIdentifierId() {
        return nicIdentifierId;
    }

    public void setNicIdentifierId(String nicIdentifierId) {
        this.nicIdentifierId = nicIdentifierId;
    }

    public String getNicIdentifierDisplay() {
        return nicIdentifierDisplay;
    }

    public void setNicIdentifierDisplay(String nicIdentifierDisplay) {
        this.nicIdentifierDisplay = nicIdentifierDisplay;
    }

    public String getScvmmLogicalNetworkId() {
        return scvmmLogicalNetworkId;
    }

    public void setScvmmLogicalNetworkId(String scvmmLogicalNetworkId) {
        this.scvmmLogicalNetworkId = scvmmLogicalNetworkId;
    }

    public String getScvmmLogicalNetworkDisplay() {
        return scvmmLogicalNetworkDisplay;
    }

    public void setScvmmLogicalNetworkDisplay(String scvmmLogicalNetworkDisplay) {
        this.scvmmLogicalNetworkDisplay = scvmmLogicalNetworkDisplay;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getIpPoolId() {
        return ipPoolId;
    }

    public void setIpPoolId(String ipPoolId) {
        this.ipPoolId = ipPoolId;
    }

    public String getIpPoolDisplay() {
        return ipPoolDisplay;
    }

    public void setIpPoolDisplay(String ipPoolDisplay) {
        this.ipPoolDisplay = ipPoolDisplay;
    }

    public String getServerType() {
        return serverType;
    }

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getComplianceStatus() {
        return complianceStatus;
    }

    public void setComplianceStatus(String complianceStatus) {
        this.complianceStatus = complianceStatus;
    }

    public String getiDrac() {
        return iDrac;
    }

    public void setiDrac(String iDrac) {
        this.iDrac = iDrac;
    }

    public String getLc() {
        return lc;
    }

    public void setLc(String lc) {
        this.lc = lc;
    }

    public String getBios() {
        return bios;
    }

    public void setBios(String bios) {
        this.bios = bios;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBaseline() {
        return baseline;
    }

    public void setBaseline(String baseline) {
        this.baseline = baseline;
    }

    public String getCriticality() {
        return criticality;
    }

    public void setCriticality(String criticality) {
        this.criticality = criticality;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getMemory() {
        return memory;
    }

    public void setMemory(String memory) {
        this.memory = memory;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getCredentialProfileId() {
        return credentialProfileId;
    }

    public void setCredentialProfileId(String credentialProfileId) {
        this.credentialProfileId = credentialProfileId;
    }

    public String getCredentialProfileName() {
        return credentialProfileName;
    }

    public void setCredentialProfileName(String credentialProfileName) {
        this.credentialProfileName = credentialProfileName;
    }

    public String getBaremetalGroup() {
        return baremetalGroup;
    }

    public void setBaremetalGroup(String baremetalGroup) {
        this.baremetalGroup = baremetalGroup;
    }

    /**
     * Returns the boxed value, which may be null; test it for null before using it as a condition.
     */
    public Boolean getObtainUsingDhcp() {
        return obtainUsingDhcp;
    }

    public void setObtainUsingDhcp(Boolean obtainUsingDhcp) {
        this.obtainUsingDhcp = obtainUsingDhcp;
    }

    public Boolean getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(Boolean maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public Boolean getIpType() {
        return ipType;
    }

    public void setIpType(Boolean ipType) {
        this.ipType = ipType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDateApplied() {
        return dateApplied;
    }

    public void setDateApplied(String dateApplied) {
        this.dateApplied = dateApplied;
    }

    public NicIdentifier[] getNicIdentifiers() {
        return nicIdentifiers;
    }

    public void setNicIdentifiers(NicIdentifier[] nicIdentifiers) {
        this.nicIdentifiers = nicIdentifiers;
    }

    public String getiDracVer() {
        return iDracVer;
    }

    public void setiDracVer(String iDracVer) {
        this.iDracVer = iDracVer;
    }

    public String getLcVer() {
        return lcVer;
    }

    public void setLcVer(String lcVer) {
        this.lcVer = lcVer;
    }

    public String getDriverPackVer() {
        return driverPackVer;
    }

    public void setDriverPackVer(String driverPackVer) {
        this.driverPackVer = driverPackVer;
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(String licenseStatus) {
        this.licenseStatus = licenseStatus;
    }

    public String getGeneration() {
        return generation;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }


    public String getChassisServiceTag() {
        return chassisServiceTag;
    }

    public void setChassisServiceTag(String chassisServiceTag) {
        this.chassisServiceTag = chassisServiceTag;
    }

    /**
     * Builds a server from four identifiers, with scTag stored as serviceTag, and sets cpu to 8
     * and memory to 32GB whatever the arguments are; hostName, status and every other field stay
     * null.
     */
    public UIServer(String id, String idracIp, String scTag, String model) {
        this.id          = id;
        this.iDracIp     = idracIp;
        this.serviceTag  = scTag;
        this.model       = model;
        // new String makes a fresh object equal to the literal, so compare cpu and memory with
        // equals rather than ==.
        this.cpu         = new String("8");
        this.memory      = new String("32GB");
    }

    
  
    /**
     * @return the healthStatus
     */
    public String getHealthStatus() {
        return healthStatus;
    }

    /**
     * @param healthStatus the healthStatus to set
     */
    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    /**
     * @return  osVersion 
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * @param osVersion  osVersion to set
     */

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}
