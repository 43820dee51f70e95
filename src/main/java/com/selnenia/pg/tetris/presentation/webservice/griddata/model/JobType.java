/*
 * Job categories, used as the filterBy value of JobAndLogCenterParams. Each constant's string
 * equals its name except ALL, whose value and XML form are "All".
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "JobType")
@XmlEnum
public enum JobType {

    INVENTORY("INVENTORY"),
	DEPLOYMENT("DEPLOYMENT"),
	WINPEUPDATE("WINPEUPDATE"),
	LCBOOTMEDIA("LCBOOTMEDIA"),
	FIRMWAREUPDATE("FIRMWAREUPDATE"),
	MANUALDISCOVERY("MANUALDISCOVERY"),
	VMMSYNCHRONIZEHOSTS("VMMSYNCHRONIZEHOSTS"),
	EXPORTIMPORT("EXPORTIMPORT"),
	PARTREPLACEMENT("PARTREPLACEMENT"),
	LCLOGEXPORT("LCLOGEXPORT"),
	LCTAPPLY("LCTAPPLY"),
	LCTCOMPLIANCE("LCTCOMPLIANCE"),
	CHASSISDISCOVERY("CHASSISDISCOVERY"),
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
     * The match is exact and case-sensitive, so "ALL" finds nothing; a null or unknown input
     * throws IllegalArgumentException.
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
