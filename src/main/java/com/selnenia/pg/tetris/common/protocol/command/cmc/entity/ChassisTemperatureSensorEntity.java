/*
 * A mutable bean of nine text fields that EnumChassisTemperatureSensorCmd fills, trimming each
 * value before it calls the setter. The setters themselves store their argument unchanged.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

/**
 * One temperature sensor of a modular chassis as the chassis controller reports it: its number and name,
 * status, reading with its units and the warning/critical limits.
 */
public class ChassisTemperatureSensorEntity {

    private String sensorName;
    /**
     * num is text like every field here, so sensor numbers sort as strings unless parsed.
     */
    private String num;
    private String status;
    private String reading;
    /**
     * Holds whichever units column the command picked; reading and the four limits are not
     * converted to it.
     */
    private String sensorUnits;
    private String lw;
    private String uw;
    private String lc;
    private String uc;

    /**
     * The accessors do no trimming, so values set by other code keep any whitespace.
     */
    public String getSensorName() { return sensorName; }
    public void setSensorName(String sensorName) { this.sensorName = sensorName; }
    public String getNum() { return num; }
    public void setNum(String num) { this.num = num; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getReading() { return reading; }
    public void setReading(String reading) { this.reading = reading; }
    public String getSensorUnits() { return sensorUnits; }
    public void setSensorUnits(String sensorUnits) { this.sensorUnits = sensorUnits; }
    public String getLw() { return lw; }
    public void setLw(String lw) { this.lw = lw; }
    public String getUw() { return uw; }
    public void setUw(String uw) { this.uw = uw; }
    public String getLc() { return lc; }
    public void setLc(String lc) { this.lc = lc; }
    public String getUc() { return uc; }
    public void setUc(String uc) { this.uc = uc; }
}
