/*
 * A mutable bean for one DCIM_ModularChassisView instance. EnumModularChassisViewCmd passes a new
 * instance and the first enumerated item to fill, and returns null instead of this bean when
 * nothing is enumerated. All twelve fields are strings, primaryStatus and powerState included, so
 * status codes arrive as text and need parsing before any numeric comparison.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

/**
 * A modular chassis as its controller reports it (DCIM_ModularChassisView): identity, location and health
 * (PrimaryStatus 1 OK, 2 degraded, 3 error; PowerState as the controller numbers it).
 */
public class ModularChassisViewEntity {

    /**
     * serviceTag and assetTag are separate values; neither is checked for format or emptiness.
     */
    private String serviceTag;
    private String assetTag;
    private String model;
    private String hostName;
    /**
     * location is separate from the five physicalLocation fields; nothing here derives one from
     * the others.
     */
    private String location;
    private String physicalLocationAisle;
    private String physicalLocationChassisName;
    private String physicalLocationDataCenter;
    private String physicalLocationRack;
    private String physicalLocationRackSlot;
    /**
     * Text, so testing for OK means comparing with "1" as a string or parsing first; an unset
     * value is null, not 0.
     */
    private String primaryStatus;
    /**
     * Also text and null when unset; nothing here maps the controller's codes to names.
     */
    private String powerState;

    /**
     * Each accessor only stores or returns its field, with no trimming, so values keep whatever
     * whitespace the filler passed.
     */
    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getAssetTag() {
        return assetTag;
    }

    public void setAssetTag(String assetTag) {
        this.assetTag = assetTag;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhysicalLocationAisle() {
        return physicalLocationAisle;
    }

    public void setPhysicalLocationAisle(String physicalLocationAisle) {
        this.physicalLocationAisle = physicalLocationAisle;
    }

    public String getPhysicalLocationChassisName() {
        return physicalLocationChassisName;
    }

    public void setPhysicalLocationChassisName(String physicalLocationChassisName) {
        this.physicalLocationChassisName = physicalLocationChassisName;
    }

    public String getPhysicalLocationDataCenter() {
        return physicalLocationDataCenter;
    }

    public void setPhysicalLocationDataCenter(String physicalLocationDataCenter) {
        this.physicalLocationDataCenter = physicalLocationDataCenter;
    }

    public String getPhysicalLocationRack() {
        return physicalLocationRack;
    }

    public void setPhysicalLocationRack(String physicalLocationRack) {
        this.physicalLocationRack = physicalLocationRack;
    }

    public String getPhysicalLocationRackSlot() {
        return physicalLocationRackSlot;
    }

    public void setPhysicalLocationRackSlot(String physicalLocationRackSlot) {
        this.physicalLocationRackSlot = physicalLocationRackSlot;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getPowerState() {
        return powerState;
    }

    public void setPowerState(String powerState) {
        this.powerState = powerState;
    }
}
