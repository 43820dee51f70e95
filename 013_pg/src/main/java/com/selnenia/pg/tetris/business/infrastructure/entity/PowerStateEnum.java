/*
 * Power states, each pairing a numeric id with a label and a readable value text. The ids run from
 * 2 through 14 with no gaps, and every constant's label spells its own name.
 */
package com.selnenia.pg.tetris.business.infrastructure.entity;

public enum PowerStateEnum {

    /**
     * The label equals the constant's name, so a label can be turned back into a constant with
     * valueOf.
     */
    POWER_ON (2, "POWER_ON", "Power on"),
    SLEEP_LIGHT (3, "SLEEP_LIGHT", "Sleep light"),
    SLEEP_DEEP (4, "SLEEP_DEEP", "Sleep - Deep"),
    POWER_CYCLE_OFF_SOFT ( 5, "POWER_CYCLE_OFF_SOFT", "Power Cycle (Off Soft)"),
    POWER_OFF_HARD (6 , "POWER_OFF_HARD", "Power Off - Hard"),
    HIBERNATE (7 , "HIBERNATE", "Hibernate"),
    POWER_OFF_SOFT ( 8, "POWER_OFF_SOFT", "Power Off - Soft"),
    POWER_CYCLE_OFF_HARD (9 , "POWER_CYCLE_OFF_HARD", "Power Cycle (Off Hard)"),
    MASTER_BUS_RESET (10 , "MASTER_BUS_RESET", "Master Bus Reset"),
    DIAGNOSTIC_INTERRUPT ( 11, "DIAGNOSTIC_INTERRUPT", "Diagnostic Interrupt (NMI)"),
    POWER_OFF_SOFT_GRACEFUL(12, "POWER_OFF_SOFT_GRACEFUL", "Power Off - Soft Graceful"),
    POWER_OFF_HARD_GRACEFUL(13, "POWER_OFF_HARD_GRACEFUL", "Power Off - Hard Graceful"),
    MASTER_BUS_RESET_GRACEFUL(14, "MASTER_BUS_RESET_GRACEFUL", "Master Bus Reset Graceful");

    
    private PowerStateEnum(int id, String label, String value){
        this.id = id;
        this.label = label;
        this.value = value;
    }
    
    /**
     * These fields are not final and have setters. Each constant is one shared instance, so any
     * set call changes the id, label or value seen everywhere in the running program.
     */
    private int id;
    private String label;
    private String value;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
}
