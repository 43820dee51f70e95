/*
 * Maps the six group-type display strings of the schema to constants, each constant keeping its
 * exact text so marshalling writes it back unchanged.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GroupType: the kinds of update group, by their display text (GroupTypeEnum values).
 */
@XmlType(name = "GroupType")
@XmlEnum
public enum GroupType {

    @XmlEnumValue("Chassis Update Groups")
    CHASSIS_UPDATE_GROUPS("Chassis Update Groups"),
    @XmlEnumValue("Cluster Update Groups")
    CLUSTER_UPDATE_GROUPS("Cluster Update Groups"),
    @XmlEnumValue("Host Update Groups")
    HOST_UPDATE_GROUPS("Host Update Groups"),
    @XmlEnumValue("Generic Update Groups")
    GENERIC_UPDATE_GROUPS("Generic Update Groups"),
    @XmlEnumValue("Non-Windows Host Update Groups")
    NON_WINDOWS_HOST_UPDATE_GROUPS("Non-Windows Host Update Groups"),
    @XmlEnumValue("VXRail Cluster Update Groups")
    VXRAIL_CLUSTER_UPDATE_GROUPS("VXRail Cluster Update Groups");
    private final String value;

    GroupType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up the constant by its exact text, with case: "Host Update Groups" gives
     * HOST_UPDATE_GROUPS, while any other spelling, or null, matches none and throws
     * IllegalArgumentException carrying the input.
     */
    public static GroupType fromValue(String v) {
        for (GroupType c: GroupType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
