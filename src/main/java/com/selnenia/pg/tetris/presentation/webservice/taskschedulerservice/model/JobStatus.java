package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *       			Status of the job.
 *
 *
 */
@XmlType(name = "JobStatus")
@XmlEnum
public enum JobStatus {


    /**
     * Job is registered but no job execution exists.
     *
     */
    @XmlEnumValue("Waiting")
    WAITING("Waiting"),

    /**
     * Carries no description, unlike most other constants. Its meaning is given only by its wire
     * value "Updated".
     */
    @XmlEnumValue("Updated")
    UPDATED("Updated"),

    /**
     * Job execution has been submitted or updated.
     *
     */
    @XmlEnumValue("In Progress")
    IN_PROGRESS("In Progress"),

    /**
     * Job execution has failed.
     *
     */
    @XmlEnumValue("Failed")
    FAILED("Failed"),

    /**
     * Job execution has completed successfully.
     *
     */
    @XmlEnumValue("Successful")
    SUCCESSFUL("Successful"),

    /**
     * Job execution is in the process of starting.
     *
     */
    @XmlEnumValue("Starting")
    STARTING("Starting"),

    /**
     * Job execution has been cancelled.
     *
     */
    @XmlEnumValue("Cancelled")
    CANCELLED("Cancelled"),

    /**
     * This wire value holds a space, like "In Progress". Clients must send the text with the space
     * exactly as written.
     */
    @XmlEnumValue("On Hold")
    ON_HOLD("On Hold"),

    /**
     * Job is scheduled for future execution.
     *
     */
    @XmlEnumValue("Scheduled")
    SCHEDULED("Scheduled"),

    /**
     * Job execution is in the process of being cancelled.
     *
     */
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
     * Exact, case-sensitive match against the wire text. "In Progress" resolves to IN_PROGRESS,
     * and "IN_PROGRESS" throws IllegalArgumentException.
     */
    public static JobStatus fromValue(String v) {
        for (JobStatus c : JobStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
