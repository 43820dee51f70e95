package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Fabric a connectivity template applies to: one of the chassis fabrics, or any.
 */
@XmlType(name = "FabricNameTypes")
@XmlEnum
public enum FabricNameTypes {

    FABRIC_A,
    FABRIC_B,
    FABRIC_C,
    FABRIC_ANY;

    public String value() {
        return name();
    }

    public static FabricNameTypes fromValue(String v) {
        return valueOf(v);
    }

}
