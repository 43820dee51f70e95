package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CSIORType.
 * 
 * <p/>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;simpleType name="CSIORType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ON"/>
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *     &lt;enumeration value="NEEDS REBOOT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CSIORType")
@XmlEnum
public enum CSIORType {

    ON("ON"), OFF("OFF"), UNKNOWN("UNKNOWN"), @XmlEnumValue("NEEDS REBOOT")
    NEEDS_REBOOT("NEEDS REBOOT");

    private final String value;

    private CSIORType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive against the XML form, so "NEEDS_REBOOT" is rejected.
     * Null or any unknown text ends in IllegalArgumentException.
     */
    public static CSIORType fromValue(String v) {
        for (CSIORType c : CSIORType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
