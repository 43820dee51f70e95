package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents port Operational status.
 *           
 * 
 * <p>Java class for portOperationalStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="portOperationalStatus">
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
 * </pre>
 * 
 */
@XmlType(name = "portOperationalStatus")
@XmlEnum
public enum PortOperationalStatus {

    /**
     * Constant names are the XML values, so renaming one changes the wire format.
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
     * valueOf is case-sensitive; an unknown string throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static PortOperationalStatus fromValue(String v) {
        return valueOf(v);
    }

}
