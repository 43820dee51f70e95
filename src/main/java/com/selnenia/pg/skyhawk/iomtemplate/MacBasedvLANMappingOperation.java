/*
 * Maps the XML words add and remove to ADD and REMOVE for MAC-based VLAN mappings.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MacBasedvLANMappingOperation")
@XmlEnum
public enum MacBasedvLANMappingOperation {

    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    MacBasedvLANMappingOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Runs a linear, case-sensitive search over the constants by their stored word. "remove"
     * yields REMOVE, while "Remove" or null throws IllegalArgumentException.
     */
    public static MacBasedvLANMappingOperation fromValue(String v) {
        for (MacBasedvLANMappingOperation c : MacBasedvLANMappingOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
