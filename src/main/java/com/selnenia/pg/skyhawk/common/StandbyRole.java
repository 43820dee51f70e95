package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for StandbyRole.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="StandbyRole">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PRIMARY"/>
 *     &lt;enumeration value="STANDBY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StandbyRole")
@XmlEnum
public enum StandbyRole {

    /**
     * Only these two names are accepted; the names are the serialised values.
     */
    PRIMARY,
    STANDBY;

    public String value() {
        return name();
    }

    /**
     * The match is case-sensitive and any other string throws.
     */
    public static StandbyRole fromValue(String v) {
        return valueOf(v);
    }

}
