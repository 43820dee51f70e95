package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VlanMode.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="VlanMode">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="GENERAL"/>
 *     &lt;enumeration value="TRUNK"/>
 *     &lt;enumeration value="ACCESS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "VlanMode")
@XmlEnum
public enum VlanMode {

    GENERAL,
    TRUNK,
    ACCESS;

    public String value() {
        return name();
    }

    public static VlanMode fromValue(String v) {
        // Case-sensitive lookup by name; any other text throws.
        return valueOf(v);
    }

}
