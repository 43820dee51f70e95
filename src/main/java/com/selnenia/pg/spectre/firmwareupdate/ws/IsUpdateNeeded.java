/*
 * Enum whose constants map to the schema strings Yes, No and DontKnow; value() gives the string
 * and fromValue finds the constant.
 */
package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a firmware component needs an update (firmware update service schema).
 */
@XmlType(name = "IsUpdateNeeded")
@XmlEnum
public enum IsUpdateNeeded {

    @XmlEnumValue("Yes")
    YES("Yes"),
    @XmlEnumValue("No")
    NO("No"),
    @XmlEnumValue("DontKnow")
    DONT_KNOW("DontKnow");

    private final String value;

    IsUpdateNeeded(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "No" gives NO, while "no" or null throws
     * IllegalArgumentException.
     */
    public static IsUpdateNeeded fromValue(String v) {
        for (IsUpdateNeeded c : values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
