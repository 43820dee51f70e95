/*
 * Maps the server-wide summary record to and from XML: identity strings, chassis placement, slot
 * and memory counts, power settings and per-subsystem health rollups. Each property is a field
 * bound by its element-name annotation and held in a CIM wrapper. Strings use CimString, counts
 * and sizes use CimUnsignedInt with long values, and status and state codes use CimUnsignedShort
 * with boxed Integer values. Scalar wrappers stay null until they are set or unmarshalled, and
 * unmatched child elements go into a lazily created catch-all list. Because access is by field,
 * renaming a getter changes nothing in the XML.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the DCIM_SystemView class: the server's summary view (service tag, model, power, health rollups).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_SystemView_Type")
@XmlRootElement(name = "DCIM_SystemView")
public class DCIMSystemViewType {

    /**
     * Nillable like every named field here: a null field is marshalled as an element flagged
     * xsi:nil rather than omitted.
     */
    @XmlElement(name = "AssetTag", nillable = true)
    protected CimString assetTag;
    @XmlElement(name = "BaseBoardChassisSlot", nillable = true)
    protected CimString baseBoardChassisSlot;
    /**
     * Rollup and status fields all use CimUnsignedShort, and their numeric codes are not
     * interpreted anywhere in this class, so a caller sees only the raw Integer from
     * getBatteryRollupStatus().getValue().
     */
    @XmlElement(name = "BatteryRollupStatus", nillable = true)
    protected CimUnsignedShort batteryRollupStatus;
    /**
     * The element name comes from the annotation, not from the BIOSVersionString spelling of the
     * accessors.
     */
    @XmlElement(name = "BIOSVersionString", nillable = true)
    protected CimString biosVersionString;
    @XmlElement(name = "CMCIP", nillable = true)
    protected CimString cmcip;
    @XmlElement(name = "CPURollupStatus", nillable = true)
    protected CimUnsignedShort cpuRollupStatus;
    @XmlElement(name = "ChassisName", nillable = true)
    protected CimString chassisName;
    @XmlElement(name = "ChassisServiceTag", nillable = true)
    protected CimString chassisServiceTag;
    @XmlElement(name = "FanRollupStatus", nillable = true)
    protected CimUnsignedShort fanRollupStatus;
    @XmlElement(name = "HostName", nillable = true)
    protected CimString hostName;
    /**
     * InstanceID is optional at the Java level: nothing here stops marshalling with it null, which
     * writes a nil element.
     */
    @XmlElement(name = "InstanceID", nillable = true)
    protected CimString instanceID;
    @XmlElement(name = "LifecycleControllerVersion", nillable = true)
    protected CimString lifecycleControllerVersion;
    @XmlElement(name = "Manufacturer", nillable = true)
    protected CimString manufacturer;
    /**
     * Max and populated slot counts are separate CimUnsignedInt wrappers with long values, and
     * nothing here checks that populated stays at or below max; a difference such as 24 - 16 = 8
     * is computed by callers after null checks.
     */
    @XmlElement(name = "MaxDIMMSlots", nillable = true)
    protected CimUnsignedInt maxDIMMSlots;
    @XmlElement(name = "MaxPCIeSlots", nillable = true)
    protected CimUnsignedInt maxPCIeSlots;
    @XmlElement(name = "Model", nillable = true)
    protected CimString model;
    @XmlElement(name = "NodeID", nillable = true)
    protected CimString nodeID;
    @XmlElement(name = "PSRollupStatus", nillable = true)
    protected CimUnsignedShort psRollupStatus;
    @XmlElement(name = "PopulatedDIMMSlots", nillable = true)
    protected CimUnsignedInt populatedDIMMSlots;
    @XmlElement(name = "PopulatedPCIeSlots", nillable = true)
    protected CimUnsignedInt populatedPCIeSlots;
    /**
     * PowerCap is a plain unsigned number, while PowerCapEnabledState is a separate field, and
     * this class does not relate the two.
     */
    @XmlElement(name = "PowerCap", nillable = true)
    protected CimUnsignedInt powerCap;
    @XmlElement(name = "PowerCapEnabledState", nillable = true)
    protected CimUnsignedShort powerCapEnabledState;
    /**
     * PowerState is a raw unsigned-short code; a check such as getPowerState().getValue() == 2
     * unboxes the Integer, and a null wrapper must be ruled out first or the call throws
     * NullPointerException.
     */
    @XmlElement(name = "PowerState", nillable = true)
    protected CimUnsignedShort powerState;
    @XmlElement(name = "PrimaryStatus", nillable = true)
    protected CimUnsignedShort primaryStatus;
    @XmlElement(name = "RollupStatus", nillable = true)
    protected CimUnsignedShort rollupStatus;
    /**
     * Identity strings such as ServiceTag and UUID are kept as text with no format check.
     */
    @XmlElement(name = "ServiceTag", nillable = true)
    protected CimString serviceTag;
    @XmlElement(name = "SmbiosGUID", nillable = true)
    protected CimString smbiosGUID;
    @XmlElement(name = "SysMemPrimaryStatus", nillable = true)
    protected CimUnsignedShort sysMemPrimaryStatus;
    /**
     * SysMemTotalSize is an unsigned 32-bit count held in a long, and no unit is recorded for it
     * here.
     */
    @XmlElement(name = "SysMemTotalSize", nillable = true)
    protected CimUnsignedInt sysMemTotalSize;
    @XmlElement(name = "SystemGeneration", nillable = true)
    protected CimString systemGeneration;
    /**
     * SystemID is numeric while NodeID and InstanceID are strings, so callers compare them
     * differently.
     */
    @XmlElement(name = "SystemID", nillable = true)
    protected CimUnsignedInt systemID;
    @XmlElement(name = "TempRollupStatus", nillable = true)
    protected CimUnsignedShort tempRollupStatus;
    @XmlElement(name = "UUID", nillable = true)
    protected CimString uuid;
    @XmlElement(name = "VoltRollupStatus", nillable = true)
    protected CimUnsignedShort voltRollupStatus;
    /**
     * The last rollup fields follow the same CimUnsignedShort pattern; adding another means a new
     * annotated field plus accessors, with no list in this class to register it in.
     */
    @XmlElement(name = "MemoryRollupStatus", nillable = true)
    protected CimUnsignedShort memoryRollupStatus;
    @XmlElement(name = "StorageRollupStatus", nillable = true)
    protected CimUnsignedShort storageRollupStatus;
    @XmlElement(name = "IDSDMRollupStatus", nillable = true)
    protected CimUnsignedShort idsdmRollupStatus;
    /**
     * Catch-all for child elements that no named field matches; with lax set, known element names
     * become bound objects and others stay DOM Element nodes.
     */
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public CimString getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(CimString value) {
        this.assetTag = value;
    }

    public CimString getBaseBoardChassisSlot() {
        return baseBoardChassisSlot;
    }

    public void setBaseBoardChassisSlot(CimString value) {
        this.baseBoardChassisSlot = value;
    }

    public CimUnsignedShort getBatteryRollupStatus() {
        return batteryRollupStatus;
    }

    public void setBatteryRollupStatus(CimUnsignedShort value) {
        this.batteryRollupStatus = value;
    }

    public CimString getBIOSVersionString() {
        return biosVersionString;
    }

    public void setBIOSVersionString(CimString value) {
        this.biosVersionString = value;
    }

    public CimString getCMCIP() {
        return cmcip;
    }

    public void setCMCIP(CimString value) {
        this.cmcip = value;
    }

    /**
     * Returns null when the element was absent, so callers check the wrapper before reading its
     * code.
     */
    public CimUnsignedShort getCPURollupStatus() {
        return cpuRollupStatus;
    }

    public void setCPURollupStatus(CimUnsignedShort value) {
        this.cpuRollupStatus = value;
    }

    public CimString getChassisName() {
        return chassisName;
    }

    public void setChassisName(CimString value) {
        this.chassisName = value;
    }

    public CimString getChassisServiceTag() {
        return chassisServiceTag;
    }

    public void setChassisServiceTag(CimString value) {
        this.chassisServiceTag = value;
    }

    public CimUnsignedShort getFanRollupStatus() {
        return fanRollupStatus;
    }

    public void setFanRollupStatus(CimUnsignedShort value) {
        this.fanRollupStatus = value;
    }

    public CimString getHostName() {
        return hostName;
    }

    public void setHostName(CimString value) {
        this.hostName = value;
    }

    public CimString getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(CimString value) {
        this.instanceID = value;
    }

    public CimString getLifecycleControllerVersion() {
        return lifecycleControllerVersion;
    }

    public void setLifecycleControllerVersion(CimString value) {
        this.lifecycleControllerVersion = value;
    }

    public CimString getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(CimString value) {
        this.manufacturer = value;
    }

    /**
     * The long value covers the full unsignedInt range, 0 to 4294967295, without going negative.
     */
    public CimUnsignedInt getMaxDIMMSlots() {
        return maxDIMMSlots;
    }

    public void setMaxDIMMSlots(CimUnsignedInt value) {
        this.maxDIMMSlots = value;
    }

    public CimUnsignedInt getMaxPCIeSlots() {
        return maxPCIeSlots;
    }

    public void setMaxPCIeSlots(CimUnsignedInt value) {
        this.maxPCIeSlots = value;
    }

    public CimString getModel() {
        return model;
    }

    public void setModel(CimString value) {
        this.model = value;
    }

    public CimString getNodeID() {
        return nodeID;
    }

    public void setNodeID(CimString value) {
        this.nodeID = value;
    }

    public CimUnsignedShort getPSRollupStatus() {
        return psRollupStatus;
    }

    public void setPSRollupStatus(CimUnsignedShort value) {
        this.psRollupStatus = value;
    }

    public CimUnsignedInt getPopulatedDIMMSlots() {
        return populatedDIMMSlots;
    }

    public void setPopulatedDIMMSlots(CimUnsignedInt value) {
        this.populatedDIMMSlots = value;
    }

    public CimUnsignedInt getPopulatedPCIeSlots() {
        return populatedPCIeSlots;
    }

    public void setPopulatedPCIeSlots(CimUnsignedInt value) {
        this.populatedPCIeSlots = value;
    }

    /**
     * Returns the wrapper; a wrapper created in Java and never set holds 0 in its long value.
     */
    public CimUnsignedInt getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(CimUnsignedInt value) {
        this.powerCap = value;
    }

    public CimUnsignedShort getPowerCapEnabledState() {
        return powerCapEnabledState;
    }

    public void setPowerCapEnabledState(CimUnsignedShort value) {
        this.powerCapEnabledState = value;
    }

    /**
     * Returns the raw power state wrapper, and decoding the code is left to callers.
     */
    public CimUnsignedShort getPowerState() {
        return powerState;
    }

    public void setPowerState(CimUnsignedShort value) {
        this.powerState = value;
    }

    public CimUnsignedShort getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(CimUnsignedShort value) {
        this.primaryStatus = value;
    }

    public CimUnsignedShort getRollupStatus() {
        return rollupStatus;
    }

    public void setRollupStatus(CimUnsignedShort value) {
        this.rollupStatus = value;
    }

    public CimString getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(CimString value) {
        this.serviceTag = value;
    }

    public CimString getSmbiosGUID() {
        return smbiosGUID;
    }

    public void setSmbiosGUID(CimString value) {
        this.smbiosGUID = value;
    }

    public CimUnsignedShort getSysMemPrimaryStatus() {
        return sysMemPrimaryStatus;
    }

    public void setSysMemPrimaryStatus(CimUnsignedShort value) {
        this.sysMemPrimaryStatus = value;
    }

    /**
     * A null-safe read looks like s == null ? null : s.getValue(), which gives a boxed Long.
     */
    public CimUnsignedInt getSysMemTotalSize() {
        return sysMemTotalSize;
    }

    public void setSysMemTotalSize(CimUnsignedInt value) {
        this.sysMemTotalSize = value;
    }

    public CimString getSystemGeneration() {
        return systemGeneration;
    }

    public void setSystemGeneration(CimString value) {
        this.systemGeneration = value;
    }

    public CimUnsignedInt getSystemID() {
        return systemID;
    }

    public void setSystemID(CimUnsignedInt value) {
        this.systemID = value;
    }

    public CimUnsignedShort getTempRollupStatus() {
        return tempRollupStatus;
    }

    public void setTempRollupStatus(CimUnsignedShort value) {
        this.tempRollupStatus = value;
    }

    /**
     * The UUID accessor spelling maps to the field uuid, and the XML element is named UUID by the
     * field annotation.
     */
    public CimString getUUID() {
        return uuid;
    }

    public void setUUID(CimString value) {
        this.uuid = value;
    }

    public CimUnsignedShort getVoltRollupStatus() {
        return voltRollupStatus;
    }

    public void setVoltRollupStatus(CimUnsignedShort value) {
        this.voltRollupStatus = value;
    }

    public CimUnsignedShort getMemoryRollupStatus() {
        return memoryRollupStatus;
    }

    public void setMemoryRollupStatus(CimUnsignedShort value) {
        this.memoryRollupStatus = value;
    }

    public CimUnsignedShort getStorageRollupStatus() {
        return storageRollupStatus;
    }

    public void setStorageRollupStatus(CimUnsignedShort value) {
        this.storageRollupStatus = value;
    }

    /**
     * Accessor for the last rollup field; like the others, it returns the wrapper itself.
     */
    public CimUnsignedShort getIDSDMRollupStatus() {
        return idsdmRollupStatus;
    }

    public void setIDSDMRollupStatus(CimUnsignedShort value) {
        this.idsdmRollupStatus = value;
    }

    /**
     * Creates the catch-all list on first call and always returns that same instance, so callers
     * never see null and can add elements to be marshalled.
     */
    public List<Object> getAny() {
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return any;
    }
}
