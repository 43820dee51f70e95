/*
 * JAXB-bound enumeration of four health states, each paired with the exact string used in XML.
 * value and fromValue convert between constant and text.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HealthStatusDTO")
@XmlEnum
public enum HealthStatusDTO {

    @XmlEnumValue("Critical")
    CRITICAL("Critical"), @XmlEnumValue("Warning")
    WARNING("Warning"), @XmlEnumValue("Normal")
    NORMAL("Normal"), @XmlEnumValue("NotApplicable")
    NOT_APPLICABLE("NotApplicable");
    private final String value;

    HealthStatusDTO(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search over the constants. "Normal" gives NORMAL, while "normal" or
     * null finds no match and throws IllegalArgumentException.
     */
    public static HealthStatusDTO fromValue(String v) {
        for (HealthStatusDTO c : HealthStatusDTO.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
