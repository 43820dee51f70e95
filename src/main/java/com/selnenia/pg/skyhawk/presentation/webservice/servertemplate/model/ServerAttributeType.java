package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerAttributeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ServerAttributeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STRING"/>
 *     &lt;enumeration value="INTEGER"/>
 *     &lt;enumeration value="INTEGER_WITH_RANGE"/>
 *     &lt;enumeration value="IPV4ADDRESS"/>
 *     &lt;enumeration value="IPV6ADDRESS"/>
 *     &lt;enumeration value="HOSTNAME"/>
 *     &lt;enumeration value="DECIMAL"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServerAttributeType")
@XmlEnum
public enum ServerAttributeType {

    STRING("STRING"),
    INTEGER("INTEGER"),
    INTEGER_WITH_RANGE("INTEGER_WITH_RANGE"),
    @XmlEnumValue("IPV4ADDRESS")
    IPV_4_ADDRESS("IPV4ADDRESS"),
    @XmlEnumValue("IPV6ADDRESS")
    IPV_6_ADDRESS("IPV6ADDRESS"),
    HOSTNAME("HOSTNAME"),
    DECIMAL("DECIMAL"),
    UNKNOWN("UNKNOWN");
    private final String value;

    ServerAttributeType(String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Matches the XML string exactly and is case-sensitive; "IPV_4_ADDRESS" or null fails.
     */
    public static ServerAttributeType fromValue(String v) {
        for (ServerAttributeType c: ServerAttributeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any string not in the list, including null, ends here rather than mapping to UNKNOWN.
        throw new IllegalArgumentException(v);
    }

}
