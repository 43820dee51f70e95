package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * IOM slot of a chassis: fabric letter and slot number.
 */
@XmlType(name = "SlotTypes")
@XmlEnum
public enum SlotTypes {

    A1,
    A2,
    B1,
    B2,
    C1,
    C2;

    public String value() {
        return name();
    }

    public static SlotTypes fromValue(String v) {
        return valueOf(v);
    }

}
