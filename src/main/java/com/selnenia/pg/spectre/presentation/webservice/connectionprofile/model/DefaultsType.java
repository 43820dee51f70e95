package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DefaultsType.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DefaultsType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NCName">
 *     &lt;enumeration value="idrac"/>
 *     &lt;enumeration value="cmc"/>
 *     &lt;enumeration value="networkswitch"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "DefaultsType")
@XmlEnum
public enum DefaultsType {

    @XmlEnumValue("idrac")
    IDRAC("idrac"), @XmlEnumValue("cmc")
    CMC("cmc"), @XmlEnumValue("networkswitch")
    NETWORKSWITCH("networkswitch");
    private final String value;

    DefaultsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches exactly and case-sensitively, so "IDRAC" fails. An unknown value throws
     * IllegalArgumentException, and so does null, since no constant's value equals null.
     */
    public static DefaultsType fromValue(String v) {
        for (DefaultsType c : DefaultsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
