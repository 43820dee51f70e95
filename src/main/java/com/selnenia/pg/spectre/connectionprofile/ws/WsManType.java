package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WsManType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="WsManType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IN_BAND"/>
 *     &lt;enumeration value="OUT_OF_BAND"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "WsManType")
@XmlEnum
public enum WsManType {

    IN_BAND,
    OUT_OF_BAND;

    /**
     * The XML value is the constant name itself, so renaming a constant changes the wire format.
     */
    public String value()
    {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for an unknown string and NullPointerException for
     * null; matching is case-sensitive, so "in_band" fails.
     */
    public static WsManType fromValue( String v )
    {
        return valueOf( v );
    }

}
