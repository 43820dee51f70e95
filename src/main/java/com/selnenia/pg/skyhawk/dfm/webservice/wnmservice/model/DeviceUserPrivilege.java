package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deviceUserPrivilege.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="deviceUserPrivilege">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="READONLY"/>
 *     &lt;enumeration value="READWRITE"/>
 *     &lt;enumeration value="SUPERUSER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "deviceUserPrivilege")
@XmlEnum
public enum DeviceUserPrivilege {

    /**
     * The XML values are exactly these constant names, because no XmlEnumValue overrides them.
     */
    READONLY, READWRITE, SUPERUSER;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown or differently cased text.
     */
    public static DeviceUserPrivilege fromValue(String v) {
        return valueOf(v);
    }

}
