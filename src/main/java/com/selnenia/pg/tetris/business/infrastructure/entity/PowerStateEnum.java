/*
 * Lists the power and power-supply states. Each constant carries a numeric id, a label equal to
 * its own constant name, and a display value. Callers read these through the getters. The setters
 * change the shared constant itself, not a copy.
 */
package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * The Enum PowerStateEnum.
 */
public enum PowerStateEnum {

        /**
         * The ids run from 1 to 26 in declaration order, so each id equals ordinal() + 1. For
         * example, UNKNOWN has ordinal 0 and id 1, and POWER_SUPPLY_OFFLINE has ordinal 25 and id
         * 26.
         */
        UNKNOWN(1, "UNKNOWN", "Unknown"),

        POWER_ON(2, "POWER_ON", "Power on"),

        SLEEP_LIGHT(3, "SLEEP_LIGHT", "Sleep light"),

        SLEEP_DEEP(4, "SLEEP_DEEP", "Sleep - Deep"),

        POWER_CYCLE_OFF_SOFT(5, "POWER_CYCLE_OFF_SOFT", "Power Cycle (Off Soft)"),

        POWER_OFF_HARD(6, "POWER_OFF_HARD", "Power Off - Hard"),

        HIBERNATE(7, "HIBERNATE", "Hibernate"),

        POWER_OFF_SOFT(8, "POWER_OFF_SOFT", "Power Off - Soft"),

        POWER_CYCLE_OFF_HARD(9, "POWER_CYCLE_OFF_HARD", "Power Cycle (Off Hard)"),

        MASTER_BUS_RESET(10, "MASTER_BUS_RESET", "Master Bus Reset"),

        DIAGNOSTIC_INTERRUPT(11, "DIAGNOSTIC_INTERRUPT", "Diagnostic Interrupt (NMI)"),

        POWER_OFF_SOFT_GRACEFUL(12, "POWER_OFF_SOFT_GRACEFUL", "Power Off - Soft Graceful"),

        POWER_OFF_HARD_GRACEFUL(13, "POWER_OFF_HARD_GRACEFUL", "Power Off - Hard Graceful"),

        MASTER_BUS_RESET_GRACEFUL(14, "MASTER_BUS_RESET_GRACEFUL", "Master Bus Reset Graceful"),

        ONLINE(15, "ONLINE", "Online"),

        FAILED(16, "FAILED", "Failed"),

        ON(17, "ON", "On"),

        OFF(18, "OFF", "Off"),

        /**
         * NA is the only constant whose display value, "na", is written in lowercase.
         */
        NA(19, "NA", "na"),

        /**
         * The power-supply constants have short display values such as "Init" or "Offline", which
         * carry no "Power supply" prefix.
         */
        POWER_SUPPLY_SLOT_EMPTY(20, "POWER_SUPPLY_SLOT_EMPTY", "Slot Empty"),
        POWER_SUPPLY_INIT(21, "POWER_SUPPLY_INIT", "Init"),
        POWER_SUPPLY_STANDBY(22, "POWER_SUPPLY_STANDBY", "Standby"),
        POWER_SUPPLY_DIAG(23, "POWER_SUPPLY_DIAG", "Diagnostics"),
        POWER_SUPPLY_NO_INPUT(24, "POWER_SUPPLY_NO_INPUT", "Failed(No Input Power)"),
        POWER_SUPPLY_UPDATING(25, "POWER_SUPPLY_UPDATING", "Updating"),
        POWER_SUPPLY_OFFLINE(26, "POWER_SUPPLY_OFFLINE", "Offline");

        /**
         * These fields are not final, so the setters below can change them after the enum is
         * loaded.
         */
        private int id;
        private String label;
        private String value;

        private PowerStateEnum(int id, String label, String value) {
                this.id = id;
                this.label = label;
                this.value = value;
        }

        public int getId(){
        	return id;
        }
        /**
         * An enum constant exists once per class loader. A call to any of these setters changes
         * the value seen by every user of that constant, and the change does not last past a
         * restart.
         */
        public void setId(int id){
            this.id = id;
        
        }
        public String getLabel(){
        	return label;
        }
        
        public void setLabel(String label) {
			this.label = label;
		}
        public String getValue(){
        	return value;
        }
        public void setValue(String value) {
			this.value = value;
		}
    }
