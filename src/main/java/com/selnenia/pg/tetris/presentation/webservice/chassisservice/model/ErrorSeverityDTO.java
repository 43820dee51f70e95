/*
 * Maps the three severity strings of the schema to enum constants, each constant keeping its XML
 * text for value() and fromValue.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Severity of an active error of a chassis, as the chassis service sends it.
 */
@XmlType(name = "ErrorSeverityDTO")
@XmlEnum
public enum ErrorSeverityDTO {

    @XmlEnumValue("Critical")
    CRITICAL("Critical"), @XmlEnumValue("Warning")
    WARNING("Warning"), @XmlEnumValue("Information")
    INFORMATION("Information");
    private final String value;

    ErrorSeverityDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the text exactly and with case: "Warning" gives WARNING, while "warning" or null
     * matches no constant and throws IllegalArgumentException.
     */
    public static ErrorSeverityDTO fromValue(String v) {
        for (ErrorSeverityDTO c : ErrorSeverityDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
