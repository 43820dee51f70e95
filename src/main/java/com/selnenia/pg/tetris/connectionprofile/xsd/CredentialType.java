/*
 * Kinds of management protocol credential as an XML enumeration; each constant is written and
 * parsed by its exact name.
 */
package com.selnenia.pg.tetris.connectionprofile.xsd;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CredentialType")
@XmlEnum
public enum CredentialType {


    WSMAN,
    SNMP,
    CIM,
    WMI,
    ICMP,
    IPMI;

    public String value() {
        return name();
    }

    /**
     * Unknown or lowercase names, e.g. wsman, throw IllegalArgumentException.
     */
    public static CredentialType fromValue(String v) {
        return valueOf(v);
    }

}
