/*
 * A mutable bean joining a fan's sensor values with its module state: ten text fields and one
 * boolean, with no parsing or checks in the accessors.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

/**
 * One fan of a modular chassis as the chassis controller reports it: its speed sensor (status, reading,
 * units and warning/critical limits) joined with its module entry (presence, power state, health).
 */
public class ChassisFanEntity {

    private String name;
    private String status;
    /**
     * status and health are separate fields; nothing here derives one from the other.
     */
    private String health;
    private String reading;
    private String units;
    /**
     * The four limit fields are text, as is reading, so checking a reading against them needs
     * numeric parsing first. units is stored on its own and is not applied to them here.
     */
    private String lw;
    private String uw;
    private String lc;
    private String uc;
    private String powerState;
    /**
     * Defaults to false, so a fan never marked present reads as absent even if its sensor fields
     * are filled.
     */
    private boolean present;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getHealth() { return health; }
    public void setHealth(String health) { this.health = health; }
    public String getReading() { return reading; }
    public void setReading(String reading) { this.reading = reading; }
    public String getUnits() { return units; }
    public void setUnits(String units) { this.units = units; }
    public String getLw() { return lw; }
    public void setLw(String lw) { this.lw = lw; }
    public String getUw() { return uw; }
    public void setUw(String uw) { this.uw = uw; }
    public String getLc() { return lc; }
    public void setLc(String lc) { this.lc = lc; }
    public String getUc() { return uc; }
    public void setUc(String uc) { this.uc = uc; }
    public String getPowerState() { return powerState; }
    public void setPowerState(String powerState) { this.powerState = powerState; }
    public boolean isPresent() { return present; }
    public void setPresent(boolean present) { this.present = present; }
}
