package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobStatus.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="JobStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Waiting"/>
 *     &lt;enumeration value="Updated"/>
 *     &lt;enumeration value="In Progress"/>
 *     &lt;enumeration value="Failed"/>
 *     &lt;enumeration value="Successful"/>
 *     &lt;enumeration value="Starting"/>
 *     &lt;enumeration value="Cancelled"/>
 *     &lt;enumeration value="On Hold"/>
 *     &lt;enumeration value="Scheduled"/>
 *     &lt;enumeration value="Cancelling"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "JobStatus")
@XmlEnum
public enum JobStatus {

    @XmlEnumValue("Waiting")
    WAITING("Waiting"),
    @XmlEnumValue("Updated")
    UPDATED("Updated"),
    /**
     * The schema text contains a space, so valueOf("In Progress") fails, while fromValue("In
     * Progress") returns IN_PROGRESS.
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

    /**
     * Use this instead of name() when the wire form is needed. For example, ON_HOLD gives "On
     * Hold".
     */
    public String value() {
        return value;
    }

    /**
     * Matches the exact schema text, so "In Progress" works but "IN_PROGRESS" or "in progress"
     * throws IllegalArgumentException. A null input also throws, with a null message.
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
