/*
 * Enum of the two model strings Enterprise and Express, each constant carrying the exact text JAXB
 * reads and writes.
 */
package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "iDRACModelTypes")
@XmlEnum
public enum IDRACModelTypes {

    @XmlEnumValue("Enterprise")
    ENTERPRISE("Enterprise"),
    @XmlEnumValue("Express")
    EXPRESS("Express");
    private final String value;

    IDRACModelTypes(final String v) {
        this.value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants for an exact, case-sensitive match; for example "express" or null
     * matches nothing and throws IllegalArgumentException.
     */
    public static IDRACModelTypes fromValue(final String v) {
        for (final IDRACModelTypes c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
