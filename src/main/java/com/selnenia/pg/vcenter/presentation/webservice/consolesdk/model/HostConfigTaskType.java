/*
 * Five task kinds, each written to XML as its own constant name.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostConfigTaskType")
@XmlEnum
public enum HostConfigTaskType {

    INSTALL_OMSA,
    UPDATE_OMSA,
    CONFIGURE_OMSA,
    CSIOR,
    FWUPDATE;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for an unknown name and NullPointerException for null.
     */
    public static HostConfigTaskType fromValue(String v) {
        return valueOf(v);
    }

}
