package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PowerStatus.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PowerStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ON"/>
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre> */
@XmlType(name = "PowerStatus")
@XmlEnum
public enum PowerStatus {

    ON,
    OFF,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for values other than ON, OFF or UNKNOWN.
     */
    public static PowerStatus fromValue(String v) {
        return valueOf(v);
    }

}
