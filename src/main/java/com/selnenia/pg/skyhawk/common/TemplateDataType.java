package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TemplateDataType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TemplateDataType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MANAGEMENT"/>
 *     &lt;enumeration value="CHASSIS"/>
 *     &lt;enumeration value="SERVER"/>
 *     &lt;enumeration value="IOM"/>
 *     &lt;enumeration value="BOOT"/>
 *     &lt;enumeration value="BIOS"/>
 *     &lt;enumeration value="RAID"/>
 *     &lt;enumeration value="IDRAC"/>
 *     &lt;enumeration value="FABRIC"/>
 *     &lt;enumeration value="FIRMWARE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TemplateDataType")
@XmlEnum
public enum TemplateDataType {

    /**
     * Several names overlap with DeviceType, but these are separate enums, and values do not
     * convert between them.
     */
    MANAGEMENT,
    CHASSIS,
    SERVER,
    IOM,
    BOOT,
    BIOS,
    RAID,
    IDRAC,
    FABRIC,
    FIRMWARE;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive valueOf; unknown or null input throws.
     */
    public static TemplateDataType fromValue(String v) {
        return valueOf(v);
    }

}
