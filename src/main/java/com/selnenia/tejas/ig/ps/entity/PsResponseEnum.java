package com.selnenia.tejas.ig.ps.entity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/*
 * <pre> <simpleType name="PsResponseEnum"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <enumeration
 * value="SUCCESS"/> <enumeration value="FAIL"/> </restriction> </simpleType> </pre>
 */
@XmlType(name = "PsResponseEnum")
@XmlEnum
public enum PsResponseEnum {

    /**
     * The constant names are the XML values, so renaming a constant changes the wire format.
     */
    SUCCESS, FAIL;

    public String value() {
        return name();
    }

    /**
     * Matches the name exactly. An unknown or differently cased value throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static PsResponseEnum fromValue(String v) {
        return valueOf(v);
    }

}
