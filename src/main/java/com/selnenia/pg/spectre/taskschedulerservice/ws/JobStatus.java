/*
 * Maps each job state to the exact text the schema uses for it. value() gives that text, and
 * fromValue() does the reverse lookup.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for JobStatus simple type: the values the schema enumerates.
 */
@XmlType(name = "JobStatus")
@XmlEnum
public enum JobStatus {

    @XmlEnumValue("Waiting")
    WAITING("Waiting"),
    @XmlEnumValue("Updated")
    UPDATED("Updated"),
    /**
     * The schema text has a space, "In Progress", while name() gives IN_PROGRESS; use value() when
     * writing XML text.
     */
    @XmlEnumValue("In Progress")
    IN_PROGRESS("In Progress"),
    @XmlEnumValue("Failed")
    FAILED("Failed"),
    @XmlEnumValue("Successful")
    SUCCESSFUL("Successful"),
    @XmlEnumValue("Starting")
    STARTING("Starting"),
    @XmlEnumValue("Cancelled")
    CANCELLED("Cancelled"),
    @XmlEnumValue("On Hold")
    ON_HOLD("On Hold"),
    @XmlEnumValue("Scheduled")
    SCHEDULED("Scheduled"),
    @XmlEnumValue("Cancelling")
    CANCELLING("Cancelling");

    private final String value;

    JobStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /** The constant whose schema value is v; IllegalArgumentException for any other value. */
    public static JobStatus fromValue(String v) {
        // A linear, case-sensitive scan: "Failed" returns FAILED, while "failed" matches nothing.
        for (JobStatus c : JobStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Also reached for null, because equals on a non-null value is false for a null argument.
        throw new IllegalArgumentException(v);
    }
}
