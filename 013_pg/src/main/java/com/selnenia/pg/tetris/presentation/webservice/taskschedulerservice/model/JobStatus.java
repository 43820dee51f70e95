/*
 * Maps job status strings in XML to enum constants through JAXB, where each @XmlEnumValue gives
 * the wire text; the same text is kept in value so code outside JAXB can convert with value() and
 * fromValue().
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "JobStatus")
@XmlEnum
public enum JobStatus {

    @XmlEnumValue("Waiting")
    WAITING("Waiting"),
    @XmlEnumValue("Updated")
    UPDATED("Updated"),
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
    CANCELLING("Cancelling"),
    @XmlEnumValue("Recurring Schedule")
    RECURRING_SCHEDULE("Recurring Schedule");
    private final String value;

    JobStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search by exact, case-sensitive match on the wire text; for example "In Progress"
     * gives IN_PROGRESS, while "IN_PROGRESS" or null throws IllegalArgumentException.
     */
    public static JobStatus fromValue(String v) {
        for (JobStatus c: JobStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
