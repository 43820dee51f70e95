/*
 * Carries one power supply's properties as strings that are set and read through plain accessors,
 * with no parsing, checks or XML binding of its own. Every field starts as null and stays so until
 * its setter runs. Numeric readings such as voltage and output power keep whatever text was given,
 * so conversion is the reader's task.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A power supply of the server (DCIM_PowerSupplyView): instance/FQDD, maker, part and serial numbers, type,
 * input voltage, total output power, detailed state, primary status and redundancy status codes.
 */
public class PowerSupplyView {

    /**
     * Stored next to fQDD as a separate value; nothing here keeps the two consistent with each
     * other.
     */
    private String instanceID;
    private String fQDD;
    private String manufacturer;
    private String partNumber;
    private String serialNumber;
    private String type;
    /**
     * Kept as the text given; the class adds no unit and checks no range.
     */
    private String inputVoltage;
    private String totalOutputPower;
    private String detailedState;
    private String primaryStatus;
    /**
     * A status code held as text, and not compared with primaryStatus or detailedState anywhere in
     * this class.
     */
    private String redundancyStatus;

    public String getInstanceID() {
        return instanceID;
    }

    public void setInstanceID(String instanceID) {
        this.instanceID = instanceID;
    }

    /**
     * The lower-case f after "get" keeps the bean property name as fQDD.
     */
    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInputVoltage() {
        return inputVoltage;
    }

    public void setInputVoltage(String inputVoltage) {
        this.inputVoltage = inputVoltage;
    }

    public String getTotalOutputPower() {
        return totalOutputPower;
    }

    public void setTotalOutputPower(String totalOutputPower) {
        this.totalOutputPower = totalOutputPower;
    }

    public String getDetailedState() {
        return detailedState;
    }

    public void setDetailedState(String detailedState) {
        this.detailedState = detailedState;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getRedundancyStatus() {
        return redundancyStatus;
    }

    public void setRedundancyStatus(String redundancyStatus) {
        this.redundancyStatus = redundancyStatus;
    }
}
