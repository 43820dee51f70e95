/*
 * Lists the kinds of update source; XML carries each one as its constant name.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Update source types
 *
 */
@XmlType(name = "SourceType")
@XmlEnum
public enum SourceType {

    FTP,
    RM,
    INV_FILE,
    HTTP;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown name and NullPointerException for
     * null.
     */
    public static SourceType fromValue(String v) {
        return valueOf(v);
    }

}
