package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrapType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TrapType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ALL"/>
 *     &lt;enumeration value="DOT1Q"/>
 *     &lt;enumeration value="LINK"/>
 *     &lt;enumeration value="OSPF_ALL"/>
 *     &lt;enumeration value="SNMP"/>
 *     &lt;enumeration value="VRRP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TrapType")
@XmlEnum
public enum TrapType {

    ALL("ALL"),
    /**
     * The constant name DOT_1_Q differs from the XML text "DOT1Q", so use value() and fromValue
     * instead of name() and valueOf.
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
     * Compares against the XML text, so "DOT1Q" maps to DOT_1_Q and "DOT_1_Q" throws.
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
