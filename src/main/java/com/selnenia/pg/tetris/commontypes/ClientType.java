/*
 * Enumerates the client kinds exchanged as XML. Without value annotations, each constant's XML
 * text is its own name, e.g. SPECTRE.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ClientType")
@XmlEnum
public enum ClientType {


    SPECTRE,
    MAVERICKS,
    OTHERS;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive. "spectre" or any unknown text throws IllegalArgumentException,
     * and null throws NullPointerException.
     */
    public static ClientType fromValue(String v) {
        return valueOf(v);
    }

}
