package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stpMode.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="stpMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STP"/>
 *     &lt;enumeration value="RSTP"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "stpMode")
@XmlEnum
public enum StpMode {

    /**
     * The constant names are the XML values, so renaming one changes the wire format.
     */
    STP,
    RSTP;

    public String value() {
        return name();
    }

    /**
     * Uses Enum.valueOf: unknown text throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static StpMode fromValue(String v) {
        return valueOf(v);
    }

}
