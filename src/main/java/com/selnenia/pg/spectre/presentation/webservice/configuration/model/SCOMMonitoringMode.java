package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCOMMonitoringMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SCOMMonitoringMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Scalable"/>
 *     &lt;enumeration value="Detailed"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SCOMMonitoringMode")
@XmlEnum
public enum SCOMMonitoringMode {

    @XmlEnumValue("Scalable")
    SCALABLE("Scalable"),
    @XmlEnumValue("Detailed")
    DETAILED("Detailed");
    private final String value;

    SCOMMonitoringMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * An exact, case-sensitive match. "scalable" or null throws IllegalArgumentException.
     */
    public static SCOMMonitoringMode fromValue(String v) {
        for (SCOMMonitoringMode c: SCOMMonitoringMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
