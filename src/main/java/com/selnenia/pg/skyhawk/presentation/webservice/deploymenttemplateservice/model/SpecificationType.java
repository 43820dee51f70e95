package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SpecificationType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SpecificationType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AtLeast"/>
 *     &lt;enumeration value="Exact"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SpecificationType")
@XmlEnum
public enum SpecificationType {

    /**
     * Each constant carries the exact schema spelling so that XML binding and fromValue stay in
     * step; renaming a constant is harmless, but changing the string breaks existing documents.
     */
    @XmlEnumValue("AtLeast")
    AT_LEAST("AtLeast"), @XmlEnumValue("Exact")
    EXACT("Exact");
    private final String value;

    SpecificationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Lookup is exact and case-sensitive: "atleast" or a null argument matches nothing and throws
     * IllegalArgumentException carrying the input.
     */
    public static SpecificationType fromValue(String v) {
        for (SpecificationType c : SpecificationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
