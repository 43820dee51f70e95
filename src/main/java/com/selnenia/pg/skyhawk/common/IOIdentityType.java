package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOIdentityType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IOIdentityType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ISCSI"/>
 *     &lt;enumeration value="MAC_LAN"/>
 *     &lt;enumeration value="FCOE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IOIdentityType")
@XmlEnum
public enum IOIdentityType {

    /**
     * Each constant name is the exact XML token, including the underscore in MAC_LAN.
     */
    ISCSI,
    MAC_LAN,
    FCOE;

    public String value() {
        return name();
    }

    /**
     * Exact, case-sensitive match through valueOf; anything else throws.
     */
    public static IOIdentityType fromValue(String v) {
        return valueOf(v);
    }

}
