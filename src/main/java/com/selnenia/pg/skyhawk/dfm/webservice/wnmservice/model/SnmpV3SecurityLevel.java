package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snmpV3SecurityLevel.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="snmpV3SecurityLevel">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NO_AUTH_NO_PRIV"/>
 *     &lt;enumeration value="AUTH_NO_PRIV"/>
 *     &lt;enumeration value="AUTH_PRIV"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "snmpV3SecurityLevel")
@XmlEnum
public enum SnmpV3SecurityLevel {

    /**
     * The constant names are the XML values, so renaming one changes the accepted and emitted
     * text.
     */
    NO_AUTH_NO_PRIV,
    AUTH_NO_PRIV,
    AUTH_PRIV;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf: an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static SnmpV3SecurityLevel fromValue(String v) {
        return valueOf(v);
    }

}
