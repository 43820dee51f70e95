package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snmpV3EncryptionProtocol.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="snmpV3EncryptionProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="DES"/>
 *     &lt;enumeration value="AES"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "snmpV3EncryptionProtocol")
@XmlEnum
public enum SnmpV3EncryptionProtocol {

    /**
     * The constant names are the XML values, so renaming one changes the wire format.
     */
    NONE,
    DES,
    AES;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf: unknown or wrongly cased text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static SnmpV3EncryptionProtocol fromValue(String v) {
        return valueOf(v);
    }

}
