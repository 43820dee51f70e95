/*
 * Lists the trap kinds as a JAXB enum, and pairs each constant with the text used for it in XML.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Represents any trap type. Supported values are: ALL, DOT1Q,LINK, OSPF_ALL, SNMP or VRRP.
 *
 *
 */

@SuppressWarnings("all")
@XmlType(name = "trapType")
@XmlEnum
public enum TrapType {

    ALL("ALL"),

    /**
     * This constant's Java name differs from its XML text, so the annotation maps it to DOT1Q; the
     * other constants use their own names.
     */
    @XmlEnumValue("DOT1Q")
    DOT_1_Q("DOT1Q"),
    LINK("LINK"),
    OSPF_ALL("OSPF_ALL"),
    SNMP("SNMP"),
    VRRP("VRRP");
    private final String value;

    TrapType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and compares their stored text, so "DOT1Q" gives DOT_1_Q while "DOT_1_Q"
     * or null ends in IllegalArgumentException.
     */
    public static TrapType fromValue(String v) {
        for (TrapType c: TrapType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
