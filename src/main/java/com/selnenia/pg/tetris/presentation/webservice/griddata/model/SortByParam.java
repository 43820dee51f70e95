/*
 * Maps the three sort-field strings used in XML to enum constants and back; value() gives the wire
 * string and fromValue() resolves a string to its constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.griddata.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sortByParam.
 */
@XmlType(name = "sortByParam")
@XmlEnum
public enum SortByParam {

    @XmlEnumValue("dateAndTime")
    DATE_AND_TIME("dateAndTime"),

    @XmlEnumValue("logCategory")
    LOG_CATEGORY("logCategory"),

    @XmlEnumValue("jobType")
    JOB_TYPE("jobType");

    private final String value;

    SortByParam(final String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match, so "jobType" gives JOB_TYPE while
     * "JobType" or null throws IllegalArgumentException carrying the input.
     */
    public static SortByParam fromValue(final String v)
    {
        for (final SortByParam c : SortByParam.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
