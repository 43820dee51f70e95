package com.selnenia.support.webservices;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntitlementType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="EntitlementType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Expired"/>
 *     &lt;enumeration value="Active"/>
 *     &lt;enumeration value="Future"/>
 *     &lt;enumeration value="Credited"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "EntitlementType")
@XmlEnum
public enum EntitlementType {

    /**
     * Each constant's string must match the schema enumeration exactly, case included, for binding
     * in both directions.
     */
    @XmlEnumValue("Expired")
    EXPIRED("Expired"),
    @XmlEnumValue("Active")
    ACTIVE("Active"),
    @XmlEnumValue("Future")
    FUTURE("Future"),
    @XmlEnumValue("Credited")
    CREDITED("Credited");
    private final String value;

    EntitlementType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Uses an exact, case-sensitive match. A null or any unlisted string throws
     * IllegalArgumentException carrying the input as its message.
     */
    public static EntitlementType fromValue(String v) {
        for (EntitlementType c: EntitlementType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
