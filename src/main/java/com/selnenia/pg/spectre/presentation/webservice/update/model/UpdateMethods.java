package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateMethods.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="UpdateMethods">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SHARED_REPOSITORY"/>
 *     &lt;enumeration value="DELL_ONLINE"/>
 *     &lt;enumeration value="STAGED_REPOSITORY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "UpdateMethods")
@XmlEnum
public enum UpdateMethods {

    SHARED_REPOSITORY,
    DELL_ONLINE,
    STAGED_REPOSITORY;

    /**
     * Gives the wire form, which is the constant name.
     */
    public String value() {
        return name();
    }

    /**
     * Case-sensitive and exact. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static UpdateMethods fromValue(String v) {
        return valueOf(v);
    }

}
