package com.selnenia.pg.skyhawk.iominventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HealthStatus.
 * 
 * <p>The following schema fragment specifies the expected context contents contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="HealthStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GREEN"/>
 *     &lt;enumeration value="YELLOW"/>
 *     &lt;enumeration value="RED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre> */
@XmlType(name = "HealthStatus")
@XmlEnum
public enum HealthStatus {

    /**
     * Constant names are the XML values. Renaming a constant changes what is read and written.
     */
    GREEN,
    YELLOW,
    RED;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for strings that are not GREEN, YELLOW or RED, and
     * NullPointerException for null.
     */
    public static HealthStatus fromValue(String v) {
        return valueOf(v);
    }

}
