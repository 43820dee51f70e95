/*
 * A two-valued status, SUPPORTED or UNSUPPORTED, whose XML text is the constant name.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HypervisorType")
@XmlEnum
public enum HypervisorType {

    SUPPORTED,
    UNSUPPORTED;

    public String value() {
        return name();
    }

    /**
     * fromValue("SUPPORTED") gives SUPPORTED; any other spelling throws.
     */
    public static HypervisorType fromValue(String v) {
        return valueOf(v);
    }

}
