/*
 * Holds one fan record as plain JavaBean state with no XML binding. Each of the ten values is kept
 * as the controller's text and passed through its setter and getter unchanged.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A fan of the server (DCIM_FanView): FQDD, name, current reading with its units, PWM, detailed state,
 * primary status and redundancy status codes.
 */
public class FanView {

    /**
     * The lowercase-f accessors getfQDD and setfQDD make bean introspection see this property as
     * fQDD.
     */
    private String fQDD;
    private String name;
    /**
     * The reading is stored apart from its base units, unit modifier and rate units. Nothing here
     * combines or scales them, so a caller that shows the reading must apply the units itself.
     */
    private String currentReading;
    private String baseUnits;
    private String unitModifier;
    private String rateUnits;
    /**
     * PWM is kept as text too; no range or number format is checked.
     */
    private String pwm;
    private String detailedState;
    /**
     * The primary and redundancy status stay as code text, and turning them into names is left to
     * callers.
     */
    private String primaryStatus;
    private String redundancyStatus;

    public String getfQDD() {
        return fQDD;
    }

    public void setfQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(String currentReading) {
        this.currentReading = currentReading;
    }

    public String getBaseUnits() {
        return baseUnits;
    }

    public void setBaseUnits(String baseUnits) {
        this.baseUnits = baseUnits;
    }

    public String getUnitModifier() {
        return unitModifier;
    }

    public void setUnitModifier(String unitModifier) {
        this.unitModifier = unitModifier;
    }

    public String getRateUnits() {
        return rateUnits;
    }

    public void setRateUnits(String rateUnits) {
        this.rateUnits = rateUnits;
    }

    public String getPwm() {
        return pwm;
    }

    public void setPwm(String pwm) {
        this.pwm = pwm;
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
