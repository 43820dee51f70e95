/*
 * Enumerates the audit trail fields that an AuditTrailFilterCondition can name; with no
 * per-constant XML value, each maps to XML as its constant name.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for auditTrailFieldName.
 * 
 */
@XmlType(name = "auditTrailFieldName")
@XmlEnum
public enum AuditTrailFieldName {

    BUSINESS_ID,
    STATUS,
    MODULE,
    OPERATION,
    TARGET_IP,
    CLIENT_IP,
    USER_ID,
    CREATED_TIME,
    DETAILED_DESCRIPTION,
    REQUEST_INFO,
    RESPONSE_INFO;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, so an unknown name throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static AuditTrailFieldName fromValue(String v) {
        return valueOf(v);
    }

}
