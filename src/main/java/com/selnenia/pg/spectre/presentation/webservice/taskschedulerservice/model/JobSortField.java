package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobSortField.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="JobSortField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="name"/>
 *     &lt;enumeration value="status"/>
 *     &lt;enumeration value="progress"/>
 *     &lt;enumeration value="startTime"/>
 *     &lt;enumeration value="endTime"/>
 *     &lt;enumeration value="startedBy"/>
 *     &lt;enumeration value="description"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "JobSortField")
@XmlEnum
public enum JobSortField {

    @XmlEnumValue("name")
    NAME("name"),
    @XmlEnumValue("status")
    STATUS("status"),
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

    /**
     * Returns the schema spelling, for example "startTime", not the constant name START_TIME.
     */
    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "Name" is rejected where "name" is accepted. Null
     * or unknown input throws rather than returning null. Both startTime and START_TIME are valid
     * lookups only in their schema spellings.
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
