package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PowerState.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PowerState">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="ON"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PowerState")
@XmlEnum
public enum PowerState {

    /**
     * Names are the XML values; UNKNOWN is a real value, not a fallback for bad input.
     */
    OFF,
    ON,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * Unrecognised text throws IllegalArgumentException instead of returning UNKNOWN.
     */
    public static PowerState fromValue(String v) {
        return valueOf(v);
    }

}
