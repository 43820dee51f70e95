/*
 * Three-valued XML enumeration whose wire text is each constant's own name.
 */
package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OutOfBandResult")
@XmlEnum
public enum OutOfBandResult {

    PASS,
    FAIL,
    NA;

    public String value() {
        return name();
    }

    /**
     * Text that does not match a name exactly, case included, throws IllegalArgumentException.
     */
    public static OutOfBandResult fromValue(String v) {
        return valueOf(v);
    }

}
