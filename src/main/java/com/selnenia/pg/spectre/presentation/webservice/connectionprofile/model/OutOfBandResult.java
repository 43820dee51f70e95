package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OutOfBandResult.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="OutOfBandResult">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PASS"/>
 *     &lt;enumeration value="FAIL"/>
 *     &lt;enumeration value="NA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "OutOfBandResult")
@XmlEnum
public enum OutOfBandResult {

    /**
     * The constant names are the XML values, so renaming a constant changes the wire format.
     */
    PASS, FAIL, NA;

    public String value() {
        // The XML value is the constant name unchanged, for example FAIL becomes "FAIL".
        return name();
    }

    public static OutOfBandResult fromValue(String v) {
        // valueOf throws IllegalArgumentException for an unknown string such as "pass" or "N/A",
        // and NullPointerException for null.
        return valueOf(v);
    }

}
