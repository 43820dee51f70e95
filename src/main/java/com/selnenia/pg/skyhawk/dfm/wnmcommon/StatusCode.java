/*
 * Lists the codes a status can report; each constant's XML text equals its Java name.
 */
package com.selnenia.pg.skyhawk.dfm.wnmcommon;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for statusCode.
 */
@XmlType(name = "statusCode")
@XmlEnum
public enum StatusCode {

    SUCCESS,
    FAILURE,
    PARTIAL_SUCCESS,
    SUBMITTED,
    IN_PROGRESS;

    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException; null throws NullPointerException.
     */
    public static StatusCode fromValue(String v) {
        return valueOf(v);
    }

}
