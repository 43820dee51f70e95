/*
 * Names a network setting mode as NONE, DHCP or STATIC; value and fromValue use the exact constant
 * name.
 */
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkConfigType")
@XmlEnum
public enum NetworkConfigType {

    NONE, DHCP, STATIC;

    public String value() {
        return name();
    }

    public static NetworkConfigType fromValue(String v) {
        return valueOf(v);
    }

}
