/*
 * Maps the XML duplexMode values to constants named exactly like them.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for duplexMode.
 * 
 *
 */
@XmlType(name = "duplexMode")
@XmlEnum
public enum DuplexMode {

    AUTO,
    FULL,
    HALF,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive lookup; an unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DuplexMode fromValue(String v) {
        return valueOf(v);
    }

}
