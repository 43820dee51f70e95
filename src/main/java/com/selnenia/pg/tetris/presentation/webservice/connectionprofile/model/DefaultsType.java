package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DefaultsType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DefaultsType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Autodiscovery"/>
 *     &lt;enumeration value="Discovery"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DefaultsType")
@XmlEnum
public enum DefaultsType {

    /**
     * The wire text is Autodiscovery, in mixed case.
     */
    @XmlEnumValue("Autodiscovery")
    AUTODISCOVERY("Autodiscovery"),
    @XmlEnumValue("Discovery")
    DISCOVERY("Discovery");
    /**
     * The exact schema literal that fromValue matches.
     */
    private final String value;

    DefaultsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case sensitive; "discovery" or null throws instead of matching.
     */
    public static DefaultsType fromValue(String v) {
        for (DefaultsType c: DefaultsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Thrown for null as well as any unknown text.
        throw new IllegalArgumentException(v);
    }

}
