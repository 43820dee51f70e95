package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCOMMonitoringScope.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SCOMMonitoringScope">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Server"/>
 *     &lt;enumeration value="Chassis"/>
 *     &lt;enumeration value="Network Switches"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SCOMMonitoringScope")
@XmlEnum
public enum SCOMMonitoringScope {

    @XmlEnumValue("Server")
    SERVER("Server"),
    @XmlEnumValue("Chassis")
    CHASSIS("Chassis"),
    @XmlEnumValue("Network Switches")
    NETWORK_SWITCHES("Network Switches");
    private final String value;

    SCOMMonitoringScope(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * An exact match against the schema text. "Network Switches" needs its space, and an unknown
     * or null input throws IllegalArgumentException.
     */
    public static SCOMMonitoringScope fromValue(String v) {
        for (SCOMMonitoringScope c: SCOMMonitoringScope.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
