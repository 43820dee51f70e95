package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DuplexMode.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DuplexMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AUTO"/>
 *     &lt;enumeration value="FULL"/>
 *     &lt;enumeration value="HALF"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre> */
@XmlType(name = "DuplexMode")
@XmlEnum
public enum DuplexMode {

    /**
     * Constant names must match the schema strings exactly, because value() and fromValue() use
     * name() and valueOf().
     */
    AUTO,
    FULL,
    HALF,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
     * null.
     */
    public static DuplexMode fromValue(String v) {
        return valueOf(v);
    }

}
