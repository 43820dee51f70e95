package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SourceType simple type: where the firmware versions to compare come from.
 */
@XmlType(name = "SourceType")
@XmlEnum
public enum SourceType {

    @XmlEnumValue("DEPLOYMENT")
    DEPLOYMENT("DEPLOYMENT"),
    @XmlEnumValue("DELL_TAB")
    DELL_TAB("DELL_TAB");

    private final String value;

    SourceType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /** The constant whose schema value is v; IllegalArgumentException for any other value. */
    public static SourceType fromValue(String v) {
        for (SourceType c : SourceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
