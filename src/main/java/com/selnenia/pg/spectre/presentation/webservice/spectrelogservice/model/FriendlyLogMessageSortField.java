/*
 * Maps the four sort columns for friendly log messages to the exact strings JAXB writes and reads
 * in XML, such as createDate for CREATE_DATE.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FriendlyLogMessageSortField.
 */
@XmlType(name = "FriendlyLogMessageSortField")
@XmlEnum
public enum FriendlyLogMessageSortField {

    @XmlEnumValue("logLevel")
    LOG_LEVEL("logLevel"),
    @XmlEnumValue("category")
    CATEGORY("category"),
    @XmlEnumValue("createDate")
    CREATE_DATE("createDate"),
    @XmlEnumValue("username")
    USERNAME("username");
    private final String value;

    FriendlyLogMessageSortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and matches case-sensitively, so "createDate" returns CREATE_DATE but
     * "CreateDate" matches none.
     */
    public static FriendlyLogMessageSortField fromValue(String v) {
        for (FriendlyLogMessageSortField c: FriendlyLogMessageSortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched string, including null, because equals(null) is false.
        throw new IllegalArgumentException(v);
    }

}
