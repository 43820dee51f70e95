/*
 * Holds one blade's properties as a mutable bean. Identity, versions and network settings are
 * text; generation, power state, status, model number and slot number are ints; DHCP is a boolean
 * and height is a BLADE_TYPE. Nothing is validated or converted, and each field is set by whoever
 * fills the bean. Fields never set keep the Java defaults (null, 0, false), except type, which
 * starts as HALF.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

/**
 * A blade server of a modular chassis as the chassis controller reports it (DCIM_BladeServerView): slot,
 * identity, versions, network and health.
 */
public class BladeServerViewEntity {

    /** Blade height: a half-height blade fills one slot, a full-height one two, a quarter-height one a sub slot. */
    public enum BLADE_TYPE {
        HALF, FULL, QUARTER
    }

    /** Generation number of the first blades the appliance supports. */
    public static final int GENERATION_12G = 12;

    private String assetTag;
    private String biosVersion;
    /**
     * Field names begin with a lower-case letter followed by upper-case ones (iDracVersion,
     * lCVersion, dNSName, fQDD), so their accessors are getIDracVersion, getLCVersion, getDNSName
     * and getFQDD. Code that maps properties by name must use these forms.
     */
    private String iDracVersion;
    private String lCVersion;
    /**
     * Defaults to false, so a blade filled without a DHCP value reads as DHCP disabled.
     */
    private boolean dHCPEnabled;
    private String dNSName;
    private String hostName;
    private String fQDD;
    private String iPv4Gateway;
    /**
     * The IPv4 values are plain text with no format check; any string or null is kept as given.
     */
    private String iPv4Address;
    private String iPv4SubnetMask;
    private String model;
    private String serviceTag;
    private String slotName;
    /**
     * Defaults to 0, which is below GENERATION_12G, so an unset generation fails a check such as
     * generation >= GENERATION_12G.
     */
    private int generation;
    /**
     * powerState and primaryStatus are raw numeric codes, 0 when unset; nothing here maps them to
     * names.
     */
    private int powerState;
    private int primaryStatus;
    private int modelNumber;
    /**
     * slotNumber is 0 when unset, while subSlot is text and stays null unless set.
     */
    private int slotNumber;
    private String subSlot;
    /**
     * Starts as HALF, so getType returns null only after setType(null).
     */
    private BLADE_TYPE type = BLADE_TYPE.HALF;

    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    public String getBiosVersion() {
        return biosVersion;
    }

    public void setBiosVersion(String biosVersion) {
        this.biosVersion = biosVersion;
    }

    public String getIDracVersion() {
        return iDracVersion;
    }

    public void setIDracVersion(String iDracVersion) {
        this.iDracVersion = iDracVersion;
    }

    public String getLCVersion() {
        return lCVersion;
    }

    public void setLCVersion(String lCVersion) {
        this.lCVersion = lCVersion;
    }

    public boolean isDHCPEnabled() {
        return dHCPEnabled;
    }

    public void setDHCPEnabled(boolean dHCPEnabled) {
        this.dHCPEnabled = dHCPEnabled;
    }

    public String getDNSName() {
        return dNSName;
    }

    public void setDNSName(String dNSName) {
        this.dNSName = dNSName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getFQDD() {
        return fQDD;
    }

    public void setFQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getIPv4Gateway() {
        return iPv4Gateway;
    }

    public void setIPv4Gateway(String iPv4Gateway) {
        this.iPv4Gateway = iPv4Gateway;
    }

    public String getIPv4Address() {
        return iPv4Address;
    }

    public void setIPv4Addrress(String iPv4Address) {
        this.iPv4Address = iPv4Address;
    }

    public String getIPv4SubnetMask() {
        return iPv4SubnetMask;
    }

    public void setIPv4SubnetMask(String iPv4SubnetMask) {
        this.iPv4SubnetMask = iPv4SubnetMask;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public int getGeneration() {
        return generation;
    }

    public void setGeneration(int generation) {
        this.generation = generation;
    }

    public int getPowerState() {
        return powerState;
    }

    public void setPowerState(int powerState) {
        this.powerState = powerState;
    }

    public int getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(int primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public int getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(int modelNumber) {
        this.modelNumber = modelNumber;
    }

    public int getSlotNumber() {
        return slotNumber;
    }

    public void setSlotNumber(int slotNumber) {
        this.slotNumber = slotNumber;
    }

    public String getSubSlot() {
        return subSlot;
    }

    public void setSubSlot(String subSlot) {
        this.subSlot = subSlot;
    }

    public BLADE_TYPE getType() {
        return type;
    }

    public void setType(BLADE_TYPE type) {
        this.type = type;
    }
}
