package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkStatusType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NetworkStatusType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AVAILABLE"/>
 *     &lt;enumeration value="ASSIGNED"/>
 *     &lt;enumeration value="RESERVED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NetworkStatusType")
@XmlEnum
public enum NetworkStatusType {

    /**
     * Constant names are written to XML as they are, so they must stay in step with the schema
     * enumeration.
     */
    AVAILABLE,
    ASSIGNED,
    RESERVED;

    public String value() {
        return name();
    }

    /**
     * Lookup is case-sensitive and throws on any value outside the three names.
     */
    public static NetworkStatusType fromValue(String v) {
        return valueOf(v);
    }

}
