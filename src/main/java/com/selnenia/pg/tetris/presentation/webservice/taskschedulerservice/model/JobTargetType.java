/*
 * Lists the kinds of resource a job may target, each tied to the spaced, capitalised label that
 * JAXB writes in XML. value() returns that label and fromValue maps a label back to its constant.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *       			Types of job targets allowed.
 *
 *
 */
@XmlType(name = "JobTargetType")
@XmlEnum
public enum JobTargetType {

    @XmlEnumValue("Host System")
    HOST_SYSTEM("Host System"),
    @XmlEnumValue("Folder")
    FOLDER("Folder"),
    @XmlEnumValue("Cluster")
    CLUSTER("Cluster"),
    @XmlEnumValue("Data Center")
    DATA_CENTER("Data Center"),
    @XmlEnumValue("Root")
    ROOT("Root"),
    @XmlEnumValue("Server Group")
    SERVER_GROUP("Server Group");
    private final String value;

    JobTargetType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The scan compares labels exactly, so "Data Center" yields DATA_CENTER while "data center",
     * "DataCenter" or null ends in IllegalArgumentException.
     */
    public static JobTargetType fromValue(String v) {
        for (JobTargetType c : JobTargetType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
