/*
 * Maps the lowercase XML words add and remove to ADD and REMOVE.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LAGOperation")
@XmlEnum
public enum LAGOperation {

    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    LAGOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match. "add" gives ADD, while "ADD" or null
     * throws IllegalArgumentException.
     */
    public static LAGOperation fromValue(String v) {
        for (LAGOperation c : LAGOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
