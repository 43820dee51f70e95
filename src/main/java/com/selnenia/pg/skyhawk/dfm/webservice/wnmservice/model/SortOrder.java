/*
 * Gives the sort direction. fromValue takes the exact constant names, ASC or DESC, and lower-case
 * input makes valueOf throw.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Sort order of fabric-manager record queries.
 */
@XmlType(name = "sortOrder")
@XmlEnum
public enum SortOrder {

    ASC,
    DESC;

    public String value() {
        return name();
    }

    public static SortOrder fromValue(String v) {
        return valueOf(v);
    }

}
