package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VlanTagging.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="VlanTagging">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TAGGED"/>
 *     &lt;enumeration value="UNTAGGED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "VlanTagging")
@XmlEnum
public enum VlanTagging {

    TAGGED,
    UNTAGGED;

    public String value() {
        return name();
    }

    public static VlanTagging fromValue(String v) {
        // Case-sensitive; unknown values throw instead of falling back to UNTAGGED.
        return valueOf(v);
    }

}
