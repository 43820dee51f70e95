/*
 * Maps the XML words add and remove to ADD and REMOVE for NetworkConfigs.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkConfigOperation")
@XmlEnum
public enum NetworkConfigOperation {

    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    NetworkConfigOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against the stored lowercase word, so fromValue("add") returns ADD and
     * fromValue("Add") throws IllegalArgumentException.
     */
    public static NetworkConfigOperation fromValue(String v) {
        for (NetworkConfigOperation c : NetworkConfigOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
