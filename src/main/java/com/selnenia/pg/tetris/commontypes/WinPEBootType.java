/*
 * WinPE boot methods as an XML enumeration of four constants, each written and read by its exact
 * name.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WinPEBootType")
@XmlEnum
public enum WinPEBootType {


    PXE,
    NETWORKISO,
    VFLASHNETWORK,
    VFLASH;

    public String value() {
        return name();
    }

    /**
     * A case-sensitive lookup through valueOf: unknown names throw IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static WinPEBootType fromValue(String v) {
        return valueOf(v);
    }

}
