/*
 * Lists the job types exchanged in XML, where some strings are upper case and others mixed case,
 * so a lookup through fromValue must use the exact case the constant holds.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * 			The various valid job types.
 *
 *
 */
@XmlType(name = "JobType")
@XmlEnum
public enum JobType {

    INVENTORY("INVENTORY"),
    DEPLOYMENT("DEPLOYMENT"),
    WINPE("WINPE"),
    @XmlEnumValue("Update")
    UPDATE("Update"),
    @XmlEnumValue("Warranty")
    WARRANTY("Warranty"),
    @XmlEnumValue("Backup")
    BACKUP("Backup"),
    @XmlEnumValue("FirmwareUpdate")
    FIRMWARE_UPDATE("FirmwareUpdate"),
    MANUALDISCOVERY("MANUALDISCOVERY"),
    @XmlEnumValue("All")
    ALL("All");
    private final String value;

    JobType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static JobType fromValue(String v) {
        for (JobType c : JobType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
