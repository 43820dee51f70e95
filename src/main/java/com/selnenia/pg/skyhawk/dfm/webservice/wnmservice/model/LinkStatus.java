package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for linkStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="linkStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UP"/>
 *     &lt;enumeration value="DOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "linkStatus")
@XmlEnum
public enum LinkStatus {

    /**
     * Names are the XML values. Only UP and DOWN exist, so there is no state for an unknown link.
     */
    UP,
    DOWN;

    public String value() {
        return name();
    }

    public static LinkStatus fromValue(String v) {
        // Case sensitive. Unknown strings throw IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }

}
