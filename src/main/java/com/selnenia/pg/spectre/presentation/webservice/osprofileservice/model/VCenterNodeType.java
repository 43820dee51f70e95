/*
 * Defines a JAXB-mapped set of vCenter node kinds, whose XML value is exactly each constant's
 * name.
 */
package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "vCenterNodeType")
@XmlEnum
public enum VCenterNodeType {

    HOST_SYSTEM, VCENTER_ROOT, FOLDER, CLUSTER, DATA_CENTER;

    public String value() {
        return name();
    }

    /**
     * Unmatched or differently cased text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static VCenterNodeType fromValue(String v) {
        return valueOf(v);
    }

}
