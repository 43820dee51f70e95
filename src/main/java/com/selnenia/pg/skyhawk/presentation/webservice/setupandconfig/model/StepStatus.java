/*
 * Closed set of step states carried in SetupAndConfig, each mapped to an XML string containing a
 * space rather than the constant's underscore name.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StepStatus")
@XmlEnum
public enum StepStatus {

    @XmlEnumValue("STEP COMPLETED")
    STEP_COMPLETED("STEP COMPLETED"),
    @XmlEnumValue("WIZARD FINISHED")
    WIZARD_FINISHED("WIZARD FINISHED");
    private final String value;

    StepStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear lookup by XML string; an unknown, differently cased or null string throws
     * IllegalArgumentException, e.g. "STEP_COMPLETED" fails.
     */
    public static StepStatus fromValue(String v) {
        for (StepStatus c: StepStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
