package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortOperationalStatus.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PortOperationalStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UP"/>
 *     &lt;enumeration value="DOWN"/>
 *     &lt;enumeration value="TESTING"/>
 *     &lt;enumeration value="DORMANT"/>
 *     &lt;enumeration value="NOT_PRESENT"/>
 *     &lt;enumeration value="LOWER_LAYER_DOWN"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre> */
@XmlType(name = "PortOperationalStatus")
@XmlEnum
public enum PortOperationalStatus {

    /**
     * The XML values are the constant names, including the underscores in NOT_PRESENT and
     * LOWER_LAYER_DOWN.
     */
    UP,
    DOWN,
    TESTING,
    DORMANT,
    NOT_PRESENT,
    LOWER_LAYER_DOWN,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any other string.
     */
    public static PortOperationalStatus fromValue(String v) {
        return valueOf(v);
    }

}
