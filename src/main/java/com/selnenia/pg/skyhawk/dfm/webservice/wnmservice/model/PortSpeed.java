package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents port speed.
 *           
 * 
 * <p>Java class for portSpeed.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="portSpeed">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TEN_MBPS"/>
 *     &lt;enumeration value="HUNDRED_MBPS"/>
 *     &lt;enumeration value="THOUSAND_MBPS"/>
 *     &lt;enumeration value="TEN_GBPS"/>
 *     &lt;enumeration value="AUTO"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "portSpeed")
@XmlEnum
public enum PortSpeed {

    /**
     * The names are the exact XML strings; reordering is harmless, but renaming changes the wire
     * format.
     */
    TEN_MBPS,
    HUNDRED_MBPS,
    THOUSAND_MBPS,
    TEN_GBPS,
    AUTO,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * An unmatched string throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static PortSpeed fromValue(String v) {
        return valueOf(v);
    }

}
