package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrapDestinationOperation.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TrapDestinationOperation">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="add"/>
 *     &lt;enumeration value="remove"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TrapDestinationOperation")
@XmlEnum
public enum TrapDestinationOperation {

    @XmlEnumValue("add")
    ADD("add"),
    @XmlEnumValue("remove")
    REMOVE("remove");
    private final String value;

    TrapDestinationOperation(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the lowercase XML text only; "ADD" or null throws IllegalArgumentException.
     */
    public static TrapDestinationOperation fromValue(String v) {
        for (TrapDestinationOperation c: TrapDestinationOperation.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
