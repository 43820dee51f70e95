package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snmpV3AuthenticationProtocol.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="snmpV3AuthenticationProtocol">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="MD5"/>
 *     &lt;enumeration value="SHA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "snmpV3AuthenticationProtocol")
@XmlEnum
public enum SnmpV3AuthenticationProtocol {

    /**
     * Each constant keeps its XML spelling in value, which fromValue matches against.
     */
    NONE("NONE"),
    /**
     * The Java name MD_5 differs from the XML text, so this annotation keeps the wire value "MD5".
     */
    @XmlEnumValue("MD5")
    MD_5("MD5"),
    SHA("SHA");
    private final String value;

    SnmpV3AuthenticationProtocol(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive; "md5" or "MD_5" does not match.
     */
    public static SnmpV3AuthenticationProtocol fromValue(String v) {
        for (SnmpV3AuthenticationProtocol c: SnmpV3AuthenticationProtocol.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unknown text, and also null, ends here with IllegalArgumentException, since
        // equals(null) is false for every constant.
        throw new IllegalArgumentException(v);
    }

}
