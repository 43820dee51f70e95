package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortSpeed.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PortSpeed">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TEN_MBPS"/>
 *     &lt;enumeration value="HUNDRED_MBPS"/>
 *     &lt;enumeration value="THOUSAND_MBPS"/>
 *     &lt;enumeration value="TEN_GBPS"/>
 *     &lt;enumeration value="AUTO"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre> */
@XmlType(name = "PortSpeed")
@XmlEnum
public enum PortSpeed {

    /**
     * Each label names a speed, such as THOUSAND_MBPS for 1000 Mbps. AUTO and UNKNOWN are not
     * speeds.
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

    public static PortSpeed fromValue(String v) {
        return valueOf(v);
    }

}
