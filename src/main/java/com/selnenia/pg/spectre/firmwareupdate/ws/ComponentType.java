package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Firmware component of a firmware version detail (firmware update service schema).
 */
@XmlType(name = "ComponentType")
@XmlEnum
public enum ComponentType {
    BIOS, LC, IDRAC;

    public String value() {
        return name();
    }

    public static ComponentType fromValue(String v) {
        return valueOf(v);
    }
}
