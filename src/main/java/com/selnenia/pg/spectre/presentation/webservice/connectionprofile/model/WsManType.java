package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WsManType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="WsManType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IN_BAND"/>
 *     &lt;enumeration value="OUT_OF_BAND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "WsManType")
@XmlEnum
public enum WsManType {

    /**
     * Constant names are the XML values, so renaming a constant changes the wire format and breaks
     * existing clients.
     */
    IN_BAND,
    OUT_OF_BAND;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any string that is not an exact constant name, and
     * NullPointerException on null.
     */
    public static WsManType fromValue(String v) {
        return valueOf(v);
    }

}
