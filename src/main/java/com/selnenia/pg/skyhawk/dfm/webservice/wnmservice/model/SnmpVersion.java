/*
 * Gives the SNMP versions as V_1 and V_2 with XML text V1 and V2.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * SNMP version of a fabric-manager SNMP credential.
 */
@XmlType(name = "snmpVersion")
@XmlEnum
public enum SnmpVersion {

    @XmlEnumValue("V1")
    V_1("V1"),
    @XmlEnumValue("V2")
    V_2("V2");
    private final String value;

    SnmpVersion(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by XML text, so fromValue("V1") returns V_1, whereas valueOf("V1") would throw
     * because the constant is named V_1.
     */
    public static SnmpVersion fromValue(String v) {
        for (SnmpVersion c: SnmpVersion.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
