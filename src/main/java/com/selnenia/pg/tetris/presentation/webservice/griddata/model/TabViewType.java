/*
 * Maps the five tab view names used in XML, such as "Running" or "All", to enum constants; value()
 * returns the stored name and fromValue() resolves a name back to its constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tabViewType.
 */
@XmlType(name = "tabViewType")
@XmlEnum
public enum TabViewType {

    @XmlEnumValue("Running")
    RUNNING("Running"),
    @XmlEnumValue("History")
    HISTORY("History"),
    @XmlEnumValue("Scheduled")
    SCHEDULED("Scheduled"),
    @XmlEnumValue("Generic")
    GENERIC("Generic"),
    @XmlEnumValue("All")
    ALL("All");
    private final String value;

    private TabViewType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The name must match exactly, capital letter included: "History" gives HISTORY, while
     * "history" or null throws IllegalArgumentException.
     */
    public static TabViewType fromValue(final String v) {
        for (final TabViewType c: TabViewType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
