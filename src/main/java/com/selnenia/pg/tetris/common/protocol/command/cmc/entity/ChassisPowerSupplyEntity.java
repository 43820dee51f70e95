package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

/**
 * One power supply of a modular chassis: its row of the power budget table (input volts, rated output
 * power, power state) joined with its module entry (presence, health).
 */
public class ChassisPowerSupplyEntity {

    private String name;
    private String inputVolts;
    private String outputRatedPower;
    private String powerState;
    private String health;
    private boolean present;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getInputVolts() { return inputVolts; }
    public void setInputVolts(String inputVolts) { this.inputVolts = inputVolts; }
    public String getOutputRatedPower() { return outputRatedPower; }
    public void setOutputRatedPower(String outputRatedPower) { this.outputRatedPower = outputRatedPower; }
    public String getPowerState() { return powerState; }
    public void setPowerState(String powerState) { this.powerState = powerState; }
    public String getHealth() { return health; }
    public void setHealth(String health) { this.health = health; }
    public boolean isPresent() { return present; }
    public void setPresent(boolean present) { this.present = present; }
}
