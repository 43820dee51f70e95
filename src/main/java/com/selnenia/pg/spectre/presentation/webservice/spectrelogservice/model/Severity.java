package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for Severity simple type: the severity of a friendly log message, named as the log stores it
 * (FriendlyLogMessage.Severity of the commons logging).
 */
@XmlType(name = "Severity")
@XmlEnum
public enum Severity {

    INFORMATION,
    WARNING,
    CRITICAL;

    public String value() {
        return name();
    }

    /** The constant named v; IllegalArgumentException for any other value. */
    public static Severity fromValue(String v) {
        return valueOf(v);
    }
}
