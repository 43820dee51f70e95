package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for conjunctionType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="conjunctionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AND"/>
 *     &lt;enumeration value="OR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "conjunctionType")
@XmlEnum
public enum ConjunctionType {

    AND,
    OR;

    /**
     * The XML value is the constant name itself, for example "AND".
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for any unknown text, including lowercase "and". It
     * throws NullPointerException for null.
     */
    public static ConjunctionType fromValue(String v) {
        return valueOf(v);
    }

}
