package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceCapabilityStatusType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="deviceCapabilityStatusType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="UNSUPPORTED"/>
 *     &lt;enumeration value="SUPPORTED_DISABLED"/>
 *     &lt;enumeration value="SUPPORTED_ENABLED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "deviceCapabilityStatusType")
@XmlEnum
public enum DeviceCapabilityStatusType {

    /**
     * The three states separate "not available" from "available but off" and "available and on".
     */
    UNSUPPORTED, SUPPORTED_DISABLED, SUPPORTED_ENABLED;

    public String value() {
        return name();
    }

    /**
     * valueOf requires the exact constant name and throws IllegalArgumentException for anything
     * else.
     */
    public static DeviceCapabilityStatusType fromValue(String v) {
        return valueOf(v);
    }

}
