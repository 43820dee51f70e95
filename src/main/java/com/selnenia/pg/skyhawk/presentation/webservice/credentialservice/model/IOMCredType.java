package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enum to list the various credential types of the IOM interface
 */
@XmlType(name = "IOMCredType")
@XmlEnum
public enum IOMCredType {

    SSH,
    TELNET;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for unknown names and
     * NullPointerException for null.
     */
    public static IOMCredType fromValue(String v) {
        return valueOf(v);
    }

}
