/*
 * Lists template states whose XML value is each constant's own name, so value() and fromValue()
 * round-trip through name() and valueOf().
 */
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TemplateStatus")
@XmlEnum
public enum TemplateStatus {

    READY, PENDING, READING, FAILED, INCOMPLETE, ENABLED, DISABLED;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive: "ready" throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static TemplateStatus fromValue(String v) {
        return valueOf(v);
    }

}
