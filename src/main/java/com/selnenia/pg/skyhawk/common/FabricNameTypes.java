package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Fabric of a modular chassis an IOM slot belongs to.
 */
@XmlType(name = "FabricNameTypes")
@XmlEnum
public enum FabricNameTypes {

    FABRIC_A,
    FABRIC_B,
    FABRIC_C;

    public String value() {
        return name();
    }

    public static FabricNameTypes fromValue(String v) {
        return valueOf(v);
    }

}
