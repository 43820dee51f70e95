package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.serverhealth;

/**
 * The server components whose health the server health view reports, each with the label shown for it.
 */
public enum ComponentType {
    CHASSIS("Chassis"), FAN("Fan"), POWER_SUPPLY("Power Supply"), TEMPERATURE("Temperature"), VOLTAGE("Voltage"),
    BATTERY("Battery"), MEMORY("Memory"), PROCESSOR("Processor"), POWER_CONSUMPTION("Power Consumption"),
    LOG("Log"), INTRUSION("Intrusion");

    private final String label;

    ComponentType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
