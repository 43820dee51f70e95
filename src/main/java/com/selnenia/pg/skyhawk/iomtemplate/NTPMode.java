/*
 * Binds the four NTP modes DISABLE, UNICAST, BROADCAST and MULTICAST by name; fromValue throws on
 * any other text.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NTPMode")
@XmlEnum
public enum NTPMode {

    DISABLE,
    UNICAST,
    BROADCAST,
    MULTICAST;

    public String value() {
        return name();
    }

    public static NTPMode fromValue(String v) {
        return valueOf(v);
    }

}
