package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HealthIndicators.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HealthIndicators">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GREEN"/>
 *     &lt;enumeration value="YELLOW"/>
 *     &lt;enumeration value="RED"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HealthIndicators")
@XmlEnum
public enum HealthIndicators {

    /**
     * Names are the XML values; reordering changes ordinal() but not the serialised form.
     */
    GREEN,
    YELLOW,
    RED,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * An unknown text throws IllegalArgumentException rather than mapping to UNKNOWN.
     */
    public static HealthIndicators fromValue(String v) {
        return valueOf(v);
    }

}
