package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DHSStrategy.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="DHSStrategy">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Custom"/>
 *     &lt;enumeration value="Default"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "DHSStrategy", namespace = "http://pg.selnenia.com/spectre/RaidConfig/xsd")
@XmlEnum
public enum DHSStrategy {

    /**
     * Conversion must use value() and fromValue because the XML value differs in case from the
     * constant name.
     */
    @XmlEnumValue("Custom")
    CUSTOM("Custom"),
    @XmlEnumValue("Default")
    DEFAULT("Default");
    private final String value;

    DHSStrategy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; "Custom" gives CUSTOM, and an unknown or null value throws.
     */
    public static DHSStrategy fromValue(String v) {
        for (DHSStrategy c : DHSStrategy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
