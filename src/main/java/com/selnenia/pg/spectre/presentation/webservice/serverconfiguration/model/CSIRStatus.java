/*
 * Maps the XML strings Enabled and Disabled onto Java constants, with value() and fromValue
 * converting between them in each direction.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CSIRStatus")
@XmlEnum
public enum CSIRStatus {

    @XmlEnumValue("Enabled")
    ENABLED("Enabled"),
    @XmlEnumValue("Disabled")
    DISABLED("Disabled");
    private final String value;

    CSIRStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * A linear scan with case-sensitive equals: "Enabled" returns ENABLED, while "enabled", null
     * or any other string falls through and throws IllegalArgumentException carrying the input.
     */
    public static CSIRStatus fromValue(String v) {
        for (CSIRStatus c: CSIRStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
