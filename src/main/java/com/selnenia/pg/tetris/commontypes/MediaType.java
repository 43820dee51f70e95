/*
 * Lists media choices as an XML enumeration whose lexical values are the constant names, e.g.
 * FIRST_SD_THEN_HD.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "MediaType")
@XmlEnum
public enum MediaType {


    HD_ONLY,
    SD_ONLY,
    FIRST_SD_THEN_HD;

    public String value() {
        return name();
    }

    /**
     * Matches the exact, case-sensitive name; any other text throws IllegalArgumentException.
     */
    public static MediaType fromValue(String v) {
        return valueOf(v);
    }

}
