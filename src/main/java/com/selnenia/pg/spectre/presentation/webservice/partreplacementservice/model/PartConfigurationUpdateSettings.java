package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for partConfigurationUpdateSettings.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="partConfigurationUpdateSettings">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DO_NOT_CHANGE"/>
 *     &lt;enumeration value="DISABLED"/>
 *     &lt;enumeration value="APPLY_ALWAYS"/>
 *     &lt;enumeration value="APPLY_ON_FIRMWARE_MATCH"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "partConfigurationUpdateSettings")
@XmlEnum
public enum PartConfigurationUpdateSettings {

    DO_NOT_CHANGE,
    DISABLED,
    APPLY_ALWAYS,
    APPLY_ON_FIRMWARE_MATCH;

    /**
     * The XML string equals the constant name, for example APPLY_ON_FIRMWARE_MATCH, so renaming a
     * constant breaks existing clients.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive; "apply_always" or null throws instead of returning a default.
     */
    public static PartConfigurationUpdateSettings fromValue(String v) {
        return valueOf(v);
    }

}
