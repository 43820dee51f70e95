/*
 * Maps each job state to the exact string used in the XML schema, so JAXB reads and writes labels
 * such as "In Progress" rather than the constant names.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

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
    CANCELLING("Cancelling");
    private final String value;

    JobStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the one whose label equals v exactly,
     * case included; "In Progress" gives IN_PROGRESS, while "in progress", an unknown label or
     * null throws IllegalArgumentException.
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
