/*
 * Lists the comparison operators an AuditTrailFilterCondition applies, mapped to XML by constant
 * name so that value() and fromValue() round-trip.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for conditionType.
 * 
 */
@XmlType(name = "conditionType")
@XmlEnum
public enum ConditionType {

    EQUAL,
    NOT_EQUAL,
    GREATER_THAN,
    LESS_THAN,
    GREATER_THAN_EQUAL_TO,
    LESS_THAN_EQUAL_TO;

    public String value() {
        return name();
    }

    /**
     * An unlisted name such as "EQUALS" throws IllegalArgumentException.
     */
    public static ConditionType fromValue(String v) {
        return valueOf(v);
    }

}
