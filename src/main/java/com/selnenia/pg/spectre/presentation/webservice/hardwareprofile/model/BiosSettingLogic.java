package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BiosSettingLogic.
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="BiosSettingLogic">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AND"/>
 *     &lt;enumeration value="OR"/>
 *     &lt;enumeration value="NOT"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "BiosSettingLogic")
@XmlEnum
public enum BiosSettingLogic {

    /**
     * The constant names are also the XML values, so renaming a constant changes the wire format.
     */
    AND,
    OR,
    NOT;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so the match is case-sensitive and an unknown or null value throws.
     */
    public static BiosSettingLogic fromValue(String v) {
        return valueOf(v);
    }

}
