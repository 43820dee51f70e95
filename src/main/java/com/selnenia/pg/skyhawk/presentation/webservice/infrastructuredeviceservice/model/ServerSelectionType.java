package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerSelectionType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ServerSelectionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Manual"/>
 *     &lt;enumeration value="AutoPlacement"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ServerSelectionType")
@XmlEnum
public enum ServerSelectionType {

    /**
     * The XML text differs from the constant name, so marshalling relies on these annotations
     * rather than name().
     */
    @XmlEnumValue("Manual")
    MANUAL("Manual"),
    @XmlEnumValue("AutoPlacement")
    AUTO_PLACEMENT("AutoPlacement");
    private final String value;

    /**
     * This stores the exact schema spelling for value() and fromValue().
     */
    ServerSelectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive; for example "manual" does not match. Unknown input
     * throws IllegalArgumentException, and null input also throws, with a NullPointerException
     * raised by equals.
     */
    public static ServerSelectionType fromValue(String v) {
        for (ServerSelectionType c: ServerSelectionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
