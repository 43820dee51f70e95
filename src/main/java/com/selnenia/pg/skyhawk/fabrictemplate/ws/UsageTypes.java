/*
 * Maps each fabric usage mode to its XML text, so FULLY_MANAGED reads and writes as FullyManaged.
 */
package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UsageTypes.
 */
@XmlType(name = "UsageTypes")
@XmlEnum
public enum UsageTypes {

    @XmlEnumValue("FullyManaged")
    FULLY_MANAGED("FullyManaged"),
    @XmlEnumValue("ReadOnly")
    READ_ONLY("ReadOnly"),
    @XmlEnumValue("Unmanaged")
    UNMANAGED("Unmanaged");
    private final String value;

    UsageTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup by XML text: "ReadOnly" returns READ_ONLY, but "READ_ONLY", "readonly"
     * or null throws IllegalArgumentException.
     */
    public static UsageTypes fromValue(String v) {
        for (UsageTypes c : UsageTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
