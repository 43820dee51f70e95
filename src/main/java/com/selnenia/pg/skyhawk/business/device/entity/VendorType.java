/*
 * NIC vendor kinds bound to XML; value returns the constant name and fromValue parses it exactly,
 * throwing on unknown text.
 */
package com.selnenia.pg.skyhawk.business.device.entity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of Server NIC Vendor
 *
 */
@XmlType(name = "VendorType")
@XmlEnum
public enum VendorType {
    BROADCOM, QLOGIC, UNKNOWN;

    public String value() {
        return name();
    }

    public static VendorType fromValue(String v) {
        return valueOf(v);
    }

}
