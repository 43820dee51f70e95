package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HypervisorType.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * 
 * <pre>
 * &lt;simpleType name="HypervisorType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUPPORTED"/>
 *     &lt;enumeration value="UNSUPPORTED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HypervisorType")
@XmlEnum
public enum HypervisorType {

    SUPPORTED,
    UNSUPPORTED;

    public String value() {
        return name();
    }

    /**
     * This delegates to valueOf, so an unknown name throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static HypervisorType fromValue(String v) {
        return valueOf(v);
    }

}
