package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Severity simple type: the values the schema enumerates.
 */
@XmlType(name = "Severity")
@XmlEnum
public enum Severity {

    @XmlEnumValue("CRITICAL")
    CRITICAL("CRITICAL"),
    @XmlEnumValue("INFO")
    INFO("INFO"),
    @XmlEnumValue("INTERPRETED")
    INTERPRETED("INTERPRETED"),
    @XmlEnumValue("IRRECOVERABLE")
    IRRECOVERABLE("IRRECOVERABLE"),
    @XmlEnumValue("NORMAL")
    NORMAL("NORMAL"),
    @XmlEnumValue("UNKNOWN")
    UNKNOWN("UNKNOWN"),
    @XmlEnumValue("WARNING")
    WARNING("WARNING");

    private final String value;

    Severity(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /** The constant whose schema value is v; IllegalArgumentException for any other value. */
    public static Severity fromValue(String v) {
        for (Severity c : Severity.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
