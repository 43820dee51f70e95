/*
 * Lists the five kinds of vCenter inventory node; XML uses each constant's own name as its value.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This enum defines the vCenter node types.
 * 
 *
 */
@XmlType(name = "vCenterNodeType")
@XmlEnum
public enum VCenterNodeType {
    HOST_SYSTEM, VCENTER_ROOT, FOLDER, CLUSTER, DATA_CENTER;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively and throws IllegalArgumentException for unknown text.
     */
    public static VCenterNodeType fromValue(String v) {
        return valueOf(v);
    }

}
