/*
 * Maps each field a job list can be sorted on to the exact token used for it in XML, which JAXB
 * reads and writes through the XmlEnumValue annotations. value() gives a constant's token and
 * fromValue turns a token back into its constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *             The field that will be sorted against.
 *
 *
 */
@XmlType(name = "JobSortField")
@XmlEnum
public enum JobSortField {

    @XmlEnumValue("name")
    NAME("name"),
    @XmlEnumValue("status")
    STATUS("status"),
    @XmlEnumValue("type")
    TYPE("type"),
    @XmlEnumValue("progress")
    PROGRESS("progress"),
    @XmlEnumValue("startTime")
    START_TIME("startTime"),
    @XmlEnumValue("endTime")
    END_TIME("endTime"),
    @XmlEnumValue("startedBy")
    STARTED_BY("startedBy"),
    @XmlEnumValue("description")
    DESCRIPTION("description");
    private final String value;

    JobSortField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "startTime" resolves to START_TIME, but
     * "StartTime", an unknown token or null throws IllegalArgumentException.
     */
    public static JobSortField fromValue(String v) {
        for (JobSortField c : JobSortField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
