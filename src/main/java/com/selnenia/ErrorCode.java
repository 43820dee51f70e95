package com.selnenia;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorCode.
 * 
 * <p>The XML values are the constant names.
 * 
 */
@XmlType(name = "ErrorCode")
@XmlEnum
public enum ErrorCode {

    UNKNOWN,
    NOT_READY,
    NOT_FOUND,
    EXCEPTION,
    NOT_AUTHORIZED,
    CERTIFICATE_MISMATCH,
    INTERNAL;

    /**
     * The XML value is the constant name, so renaming a constant changes the wire format.
     */
    public String value() {
        return name();
    }

    public static ErrorCode fromValue(String v) {
        // valueOf throws IllegalArgumentException on an unknown string and NullPointerException on
        // null.
        return valueOf(v);
    }

}
