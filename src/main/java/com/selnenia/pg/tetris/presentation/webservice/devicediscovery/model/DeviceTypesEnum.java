package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceTypesEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="DeviceTypesEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SERVER"/>
 *     &lt;enumeration value="STORAGE"/>
 *     &lt;enumeration value="CHASSIS"/>
 *     &lt;enumeration value="NETWORK"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
// CHECKSTYLE:OFF
@XmlType(name = "DeviceTypesEnum")
@XmlEnum
public enum DeviceTypesEnum {

    /**
     * Constant names must match the schema enumeration strings exactly, because value() and
     * fromValue() map through name() and valueOf().
     */
    SERVER, STORAGE, CHASSIS, NETWORK;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any string that is not one of the four constant names,
     * including a different case; null throws NullPointerException.
     */
    public static DeviceTypesEnum fromValue(String v) {
        return valueOf(v);
    }

}
// CHECKSTYLE:ON
