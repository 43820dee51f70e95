package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SNMPVersion.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SNMPVersion">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="V1"/>
 *     &lt;enumeration value="V2"/>
 *     &lt;enumeration value="INFORMS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SNMPVersion")
@XmlEnum
public enum SNMPVersion {

    /**
     * The XML text is "V1" while the constant is V_1, so value() and fromValue must be used
     * instead of name() and valueOf.
     */
    @XmlEnumValue("V1")
    V_1("V1"),
    @XmlEnumValue("V2")
    V_2("V2"),
    INFORMS("INFORMS");
    private final String value;

    SNMPVersion(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against the XML text, so "V_1" is rejected while "V1" maps to V_1; null matches
     * nothing and throws.
     */
    public static SNMPVersion fromValue(String v) {
        for (SNMPVersion c: SNMPVersion.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
