package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents power status.
 *           
 * 
 * <p>Java class for powerStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="powerStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ON"/>
 *     &lt;enumeration value="OFF"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "powerStatus")
@XmlEnum
public enum PowerStatus {

    /**
     * UNKNOWN is a real value in the wire format, not a fallback for unparsed input.
     */
    ON,
    OFF,
    UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * Input that is not ON, OFF or UNKNOWN throws instead of mapping to UNKNOWN.
     */
    public static PowerStatus fromValue(String v) {
        return valueOf(v);
    }

}
