/*
 * Two share protocols as an XML enumeration; the XML text equals the constant name, CIFS or NFS.
 */
package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ShareType")
@XmlEnum
public enum ShareType {


    CIFS,
    NFS;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any other text, including lowercase nfs.
     */
    public static ShareType fromValue(String v) {
        return valueOf(v);
    }

}
