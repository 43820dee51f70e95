package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServerType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 *  <simpleType name="ServerType">
 *    <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *      <enumeration value="PROVISIONED"/>
 *      <enumeration value="NONPROVISIONED"/>
 *      <enumeration value="UNKNOWN"/>
 *    </restriction>
 *  </simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "ServerType")
@XmlEnum
public enum ServerType {

    PROVISIONED,
    NONPROVISIONED,
    UNKNOWN;

    /**
     * The XML value is exactly the constant name, so renaming a constant changes the wire format.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any unknown or differently cased text and
     * NullPointerException for null; there is no fallback to UNKNOWN.
     */
    public static ServerType fromValue(String v) {
        return valueOf(v);
    }

}
