package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Priviledge.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Priviledge">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUSPENDED"/>
 *     &lt;enumeration value="READONLY"/>
 *     &lt;enumeration value="READWRITE"/>
 *     &lt;enumeration value="SUPERUSER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Priviledge")
@XmlEnum
public enum Priviledge {

    SUSPENDED,
    READONLY,
    READWRITE,
    SUPERUSER;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive lookup by constant name; an unknown or lowercase value throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static Priviledge fromValue(String v) {
        return valueOf(v);
    }

}
