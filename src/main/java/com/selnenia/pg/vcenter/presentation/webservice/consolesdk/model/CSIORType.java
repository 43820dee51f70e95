package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CSIORType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CSIORType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ON"/>
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="NEEDS REBOOT"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CSIORType")
@XmlEnum
public enum CSIORType {

    ON("ON"),
    OFF("OFF"),
    /**
     * The XML value contains a space, which is not legal in a Java name, so the constant
     * NEEDS_REBOOT is mapped to "NEEDS REBOOT" here.
     */
    @XmlEnumValue("NEEDS REBOOT")
    NEEDS_REBOOT("NEEDS REBOOT"),
    UNKNOWN("UNKNOWN");
    private final String value;

    CSIORType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match against the XML value, so "NEEDS REBOOT" works but
     * "NEEDS_REBOOT" or "on" throws.
     */
    public static CSIORType fromValue(String v) {
        for (CSIORType c: CSIORType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also thrown for null input, since no constant value equals null.
        throw new IllegalArgumentException(v);
    }

}
