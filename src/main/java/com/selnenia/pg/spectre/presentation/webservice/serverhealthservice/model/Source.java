package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Source.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Source">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IDRAC"/>
 *     &lt;enumeration value="OMSA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Source")
@XmlEnum
public enum Source {

    IDRAC, OMSA;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so the match is case-sensitive, an unknown string raises
     * IllegalArgumentException and null raises NullPointerException.
     */
    public static Source fromValue(String v) {
        return valueOf(v);
    }

}
