package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConnectionProfileType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ConnectionProfileType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Server"/>
 *     &lt;enumeration value="Chassis"/>
 *     &lt;enumeration value="Unknown"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ConnectionProfileType")
@XmlEnum
public enum ConnectionProfileType {

    /**
     * Wire text is Server, while the Java constant is upper case.
     */
    @XmlEnumValue("Server")
    SERVER("Server"),
    @XmlEnumValue("Chassis")
    CHASSIS("Chassis"),
    @XmlEnumValue("Unknown")
    UNKNOWN("Unknown");
    /**
     * Holds the exact XML text, which fromValue compares against.
     */
    private final String value;

    ConnectionProfileType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case sensitive exact match: "server" or null does not match any constant.
     */
    public static ConnectionProfileType fromValue(String v) {
        for (ConnectionProfileType c: ConnectionProfileType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any value outside the three literals ends here, including null.
        throw new IllegalArgumentException(v);
    }

}
