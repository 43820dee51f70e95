/*
 * Holds one processor's properties as plain strings, with no checks or conversion. Numeric values
 * such as core counts and clock speeds stay text, so callers must parse them and handle null for
 * any property that was never set.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A processor of the server as the controller reports it (DCIM_CPUView): its FQDD, model, maker, cores,
 * clock speeds (MHz) and health.
 */
public class CPUView {

    private String fQDD;
    private String model;
    private String manufacturer;
    /**
     * The core count is text, e.g. "8"; parse it before comparing with numberOfEnabledCores, since
     * string order puts "16" before "8".
     */
    private String numberOfProcessorCores;
    private String numberOfEnabledCores;
    /**
     * The current and maximum speeds are separate fields; nothing here keeps the current value at
     * or below the maximum.
     */
    private String currentClockSpeed;
    private String maxClockSpeed;
    /**
     * Health is kept as the raw status text; this class does not map it to a state.
     */
    private String primaryStatus;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getNumberOfProcessorCores() {
        return numberOfProcessorCores;
    }

    public void setNumberOfProcessorCores(String numberOfProcessorCores) {
        this.numberOfProcessorCores = numberOfProcessorCores;
    }

    public String getNumberOfEnabledCores() {
        return numberOfEnabledCores;
    }

    public void setNumberOfEnabledCores(String numberOfEnabledCores) {
        this.numberOfEnabledCores = numberOfEnabledCores;
    }

    public String getCurrentClockSpeed() {
        return currentClockSpeed;
    }

    public void setCurrentClockSpeed(String currentClockSpeed) {
        this.currentClockSpeed = currentClockSpeed;
    }

    public String getMaxClockSpeed() {
        return maxClockSpeed;
    }

    public void setMaxClockSpeed(String maxClockSpeed) {
        this.maxClockSpeed = maxClockSpeed;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }
}
