package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for diffType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="diffType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOCHANGE"/>
 *     &lt;enumeration value="MODIFIED"/>
 *     &lt;enumeration value="REMOVED"/>
 *     &lt;enumeration value="ADDED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "diffType")
@XmlEnum
public enum DiffType {

    /**
     * NOCHANGE is also a valid value, so a diff entry can appear for an item that did not change.
     */
    NOCHANGE, MODIFIED, REMOVED, ADDED;

    public String value() {
        return name();
    }

    /**
     * Parsing requires the exact constant name and throws IllegalArgumentException otherwise.
     */
    public static DiffType fromValue(String v) {
        return valueOf(v);
    }

}
