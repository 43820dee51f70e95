package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DeviceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CHASSIS"/>
 *     &lt;enumeration value="SERVER"/>
 *     &lt;enumeration value="IOM"/>
 *     &lt;enumeration value="STORAGE"/>
 *     &lt;enumeration value="FABRIC"/>
 *     &lt;enumeration value="MANAGEMENT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DeviceType")
@XmlEnum
public enum DeviceType {

    /**
     * Constant names double as the XML values, so renaming a constant changes the wire format.
     */
    CHASSIS,
    SERVER,
    IOM,
    STORAGE,
    FABRIC,
    MANAGEMENT;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown or differently cased string and
     * NullPointerException for null.
     */
    public static DeviceType fromValue(String v) {
        return valueOf(v);
    }

}
