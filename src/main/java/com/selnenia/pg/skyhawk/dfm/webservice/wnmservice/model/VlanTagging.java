/*
 * Gives the two VLAN tagging modes, whose XML text is the constant name.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Represents Vlan Tagging.
 *
 *
 */

@SuppressWarnings("all")
@XmlType(name = "vlanTagging")
@XmlEnum
public enum VlanTagging {

    TAGGED,
    UNTAGGED;

    public String value() {
        return name();
    }

    /**
     * Enum.valueOf matches case exactly, so "tagged" throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static VlanTagging fromValue(String v) {
        return valueOf(v);
    }

}
