/*
 * Holds one numeric sensor record as plain JavaBean state with no XML binding, filled through the
 * setters and read back through the getters. Every value is kept as the text the controller sent,
 * except the sensor type. Its setter parses that text to an int, so the setter and getter for it
 * take different types.
 */
package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A numeric sensor of the server as its controller reports it (DCIM_NumericSensor): device id, name, sensor
 * type code (2: temperature), primary status, current reading and the warning/critical thresholds (text).
 */
public class DCIMNumericSensorType {

    private String deviceID;
    private String elementName;
    /**
     * Defaults to 0 until setSensorType succeeds, so an unset sensor cannot be told apart from one
     * that reports code 0.
     */
    private int sensorType;
    private String primaryStatus;
    /**
     * Readings and thresholds are stored unparsed, so any numeric comparison against the
     * thresholds is left to callers.
     */
    private String currentReading;
    private String lowerThresholdNonCritical;
    private String upperThresholdNonCritical;
    private String lowerThresholdCritical;
    private String upperThresholdCritical;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public int getSensorType() {
        return sensorType;
    }

    /** The type code as the controller reports it (decimal text). */
    public void setSensorType(String sensorType) {
        // Trimming first lets text such as " 2 " parse to 2. Null throws NullPointerException, and
        // non-decimal text such as "2.0" throws NumberFormatException; in both cases the previous
        // value stays in place.
        this.sensorType = Integer.parseInt(sensorType.trim());
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(String currentReading) {
        this.currentReading = currentReading;
    }

    public String getLowerThresholdNonCritical() {
        return lowerThresholdNonCritical;
    }

    public void setLowerThresholdNonCritical(String lowerThresholdNonCritical) {
        this.lowerThresholdNonCritical = lowerThresholdNonCritical;
    }

    public String getUpperThresholdNonCritical() {
        return upperThresholdNonCritical;
    }

    public void setUpperThresholdNonCritical(String upperThresholdNonCritical) {
        this.upperThresholdNonCritical = upperThresholdNonCritical;
    }

    public String getLowerThresholdCritical() {
        return lowerThresholdCritical;
    }

    public void setLowerThresholdCritical(String lowerThresholdCritical) {
        this.lowerThresholdCritical = lowerThresholdCritical;
    }

    public String getUpperThresholdCritical() {
        return upperThresholdCritical;
    }

    public void setUpperThresholdCritical(String upperThresholdCritical) {
        this.upperThresholdCritical = upperThresholdCritical;
    }
}
