package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobTargetType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="JobTargetType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Host System"/>
 *     &lt;enumeration value="Folder"/>
 *     &lt;enumeration value="Cluster"/>
 *     &lt;enumeration value="Data Center"/>
 *     &lt;enumeration value="Root"/>
 *     &lt;enumeration value="Server Group"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "JobTargetType")
@XmlEnum
public enum JobTargetType {

    /**
     * Several wire values contain spaces, so the constant name is never the XML text. For example,
     * DATA_CENTER is written as "Data Center".
     */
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
     * Exact, case-sensitive match on the text with the space, so "Host System" is accepted but
     * "HostSystem" throws IllegalArgumentException.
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
