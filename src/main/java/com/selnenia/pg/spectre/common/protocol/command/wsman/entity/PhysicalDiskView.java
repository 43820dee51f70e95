/*
 * Holds one physical disk's properties as plain text, which a caller fills field by field through
 * the setters and reads back through the getters. No value is parsed or checked here: sizes,
 * status codes and flags stay strings exactly as given, so a caller that compares or sums them
 * must convert first. Any field that was never set reads as null. The class carries no XML
 * annotations, so its contents come only from whatever code calls the setters.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A physical disk of the server (DCIM_PhysicalDiskView): FQDD, slot, connector, bus protocol, media type,
 * size and free size (bytes), maker, model, serial number, PPID, RAID status, hot spare, primary status
 * codes, predicted failure.
 */
public class PhysicalDiskView {

    /**
     * The accessors for this field are getfQDD and setfQDD. Under the JavaBeans naming rule, a
     * lower-case letter after "get" leaves the property name as fQDD, and that is the name
     * reflection-based mappers see.
     */
    private String fQDD;
    private String slot;
    private String connector;
    private String busProtocol;
    private String mediaType;
    /**
     * Byte counts are kept as strings, so a size beyond the range of int or long is held without
     * loss; converting it is left to the reader.
     */
    private String sizeInBytes;
    private String freeSizeInBytes;
    private String manufacturer;
    private String model;
    private String serialNumber;
    private String ppid;
    private String raidStatus;
    private String hotSpareStatus;
    /**
     * Like raidStatus and hotSpareStatus, this status code is stored as given and is not mapped to
     * any enum here.
     */
    private String primaryStatus;
    private String predictiveFailureState;
    /**
     * Kept apart from predictiveFailureState; the class does not derive either one from the other,
     * so each must be set on its own.
     */
    private String failurePredicted;
    private String remainingRatedWriteEndurance;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getConnector() {
        return connector;
    }

    public void setConnector(String connector) {
        this.connector = connector;
    }

    public String getBusProtocol() {
        return busProtocol;
    }

    public void setBusProtocol(String busProtocol) {
        this.busProtocol = busProtocol;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getSizeInBytes() {
        return sizeInBytes;
    }

    public void setSizeInBytes(String sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }

    public String getFreeSizeInBytes() {
        return freeSizeInBytes;
    }

    public void setFreeSizeInBytes(String freeSizeInBytes) {
        this.freeSizeInBytes = freeSizeInBytes;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Because the name after "get" starts with two capitals, the bean property is PPID, not the
     * field's name ppid.
     */
    public String getPPID() {
        return ppid;
    }

    public void setPPID(String ppid) {
        this.ppid = ppid;
    }

    public String getRaidStatus() {
        return raidStatus;
    }

    public void setRaidStatus(String raidStatus) {
        this.raidStatus = raidStatus;
    }

    public String getHotSpareStatus() {
        return hotSpareStatus;
    }

    public void setHotSpareStatus(String hotSpareStatus) {
        this.hotSpareStatus = hotSpareStatus;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getPredictiveFailureState() {
        return predictiveFailureState;
    }

    public void setPredictiveFailureState(String predictiveFailureState) {
        this.predictiveFailureState = predictiveFailureState;
    }

    public String getFailurePredicted() {
        return failurePredicted;
    }

    public void setFailurePredicted(String failurePredicted) {
        this.failurePredicted = failurePredicted;
    }

    /** Percent of the rated writes left (solid state disks). */
    public String getRemainingRatedWriteEndurance() {
        return remainingRatedWriteEndurance;
    }

    public void setRemainingRatedWriteEndurance(String remainingRatedWriteEndurance) {
        this.remainingRatedWriteEndurance = remainingRatedWriteEndurance;
    }
}
