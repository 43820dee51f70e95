package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SourceType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SourceType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FTP"/>
 *     &lt;enumeration value="RM"/>
 *     &lt;enumeration value="INV_FILE"/>
 *     &lt;enumeration value="HTTP"/>
 *     &lt;enumeration value="HTTPS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SourceType")
@XmlEnum
public enum SourceType {

    /**
     * The constant names are also the XML values, as no XmlEnumValue is given; renaming or
     * removing one breaks documents that use the old value.
     */
    FTP, RM, INV_FILE, HTTP, HTTPS;

    /**
     * Returns the constant name, for example "INV_FILE" for INV_FILE, which is the string written
     * in XML.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: "https" or an unknown value throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static SourceType fromValue(String v) {
        return valueOf(v);
    }

}
