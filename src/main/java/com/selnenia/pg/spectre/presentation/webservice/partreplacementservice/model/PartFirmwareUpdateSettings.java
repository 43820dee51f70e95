package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for partFirmwareUpdateSettings.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="partFirmwareUpdateSettings">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DO_NOT_CHANGE"/>
 *     &lt;enumeration value="DISABLED"/>
 *     &lt;enumeration value="ALLOW_VERSION_UPGRADE_ONLY"/>
 *     &lt;enumeration value="MATCH_FIRMWARE_OF_REPLACED_PART"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "partFirmwareUpdateSettings")
@XmlEnum
public enum PartFirmwareUpdateSettings {

    DO_NOT_CHANGE,
    DISABLED,
    ALLOW_VERSION_UPGRADE_ONLY,
    MATCH_FIRMWARE_OF_REPLACED_PART;

    /**
     * The XML string equals the constant name, for example ALLOW_VERSION_UPGRADE_ONLY, so a rename
     * changes the wire contract.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive; an unknown string or null throws instead of returning a default.
     */
    public static PartFirmwareUpdateSettings fromValue(String v) {
        return valueOf(v);
    }

}
