/*
 * Maps job type strings in XML to enum constants through JAXB; constants without @XmlEnumValue use
 * their own name as the wire text, so upper-case names and mixed-case words like "Update" both
 * appear on the wire.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "JobType")
@XmlEnum
public enum JobType {

    INVENTORY("INVENTORY"),
    DEPLOYMENT("DEPLOYMENT"),
    WINPEUPDATE("WINPEUPDATE"),
    @XmlEnumValue("Update")
    UPDATE("Update"),
    @XmlEnumValue("Warranty")
    WARRANTY("Warranty"),
    @XmlEnumValue("Backup")
    BACKUP("Backup"),
    FIRMWAREUPDATE("FIRMWAREUPDATE"),
    MANUALDISCOVERY("MANUALDISCOVERY"),
    VMMSYNCHRONIZEHOSTS("VMMSYNCHRONIZEHOSTS"),
    EXPORTIMPORT("EXPORTIMPORT"),
    @XmlEnumValue("All")
    ALL("All");
    private final String value;

    JobType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively against value, so "UPDATE" throws while "Update" gives UPDATE.
     */
    public static JobType fromValue(String v) {
        for (JobType c: JobType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
