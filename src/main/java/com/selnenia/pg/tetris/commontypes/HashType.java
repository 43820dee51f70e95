package com.selnenia.pg.tetris.commontypes;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of hash given to check a network ISO image.
 */
@XmlType(name = "HashType")
@XmlEnum
public enum HashType {
    MD5,
    SHA1;

    public String value() {
        return name();
    }

    public static HashType fromValue(String v) {
        return valueOf(v);
    }
}
