/*
 * Maps the XML strings "asc" and "desc" to the two sort directions; value() returns the string and
 * fromValue() turns a string back into a constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sortOrderParam.
 */
@XmlType(name = "sortOrderParam")
@XmlEnum
public enum SortOrderParam {

    @XmlEnumValue("asc")
    ASC("asc"),
    @XmlEnumValue("desc")
    DESC("desc");
    private final String value;

    private SortOrderParam(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact, so "desc" yields DESC, but "DESC", an empty string or null throws
     * IllegalArgumentException.
     */
    public static SortOrderParam fromValue(final String v) {
        for (final SortOrderParam c: SortOrderParam.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
