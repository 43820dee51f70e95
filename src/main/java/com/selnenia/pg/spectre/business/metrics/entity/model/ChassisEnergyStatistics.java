package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * ChassisEnergyStatistics - chassis energy details
 *
 *
 */
public class ChassisEnergyStatistics {

    /**
     * Peak System Power
     */
    private String peakSystemPower = null;

    /**
     * Peak System Power Start Time
     */
    private String peakSystemPowerStartTime = null;

    /**
     * System Energy Consumption
     */
    private String systemEnergyConsumption = null;

    /**
     * Peak System Power Timestamp
     */
    private String peakSystemPowerTimestamp = null;

    /**
     * @return the peakSystemPower
     */
    public String getPeakSystemPower() {
        // All four energy values are kept as strings exactly as set, and stay null until a setter
        // runs.
        return peakSystemPower;
    }

    /**
     * @param peakSystemPower the peakSystemPower to set
     */
    public void setPeakSystemPower(String peakSystemPower) {
        // Stored unchanged; no unit conversion or parsing is done here, so callers must format the
        // value before setting it.
        this.peakSystemPower = peakSystemPower;
    }

    /**
     * @return the peakSystemPowerStartTime
     */
    public String getPeakSystemPowerStartTime() {
        return peakSystemPowerStartTime;
    }

    /**
     * @param peakSystemPowerStartTime the peakSystemPowerStartTime to set
     */
    public void setPeakSystemPowerStartTime(String peakSystemPowerStartTime) {
        this.peakSystemPowerStartTime = peakSystemPowerStartTime;
    }

    /**
     * @return the systemEnergyConsumption
     */
    public String getSystemEnergyConsumption() {
        return systemEnergyConsumption;
    }

    /**
     * @param systemEnergyConsumption the systemEnergyConsumption to set
     */
    public void setSystemEnergyConsumption(String systemEnergyConsumption) {
        this.systemEnergyConsumption = systemEnergyConsumption;
    }

    /**
     * @return the peakSystemPowerTimestamp
     */
    public String getPeakSystemPowerTimestamp() {
        // Kept separate from the start time; the class does not relate or check the two against
        // each other.
        return peakSystemPowerTimestamp;
    }

    /**
     * @param peakSystemPowerTimestamp the peakSystemPowerTimestamp to set
     */
    public void setPeakSystemPowerTimestamp(String peakSystemPowerTimestamp) {
        this.peakSystemPowerTimestamp = peakSystemPowerTimestamp;
    }

}
