package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PortBasedVlanMappingOperation.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PortBasedVlanMappingOperation">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ADD"/>
 *     &lt;enumeration value="REMOVE"/>
 *     &lt;enumeration value="EXCLUDE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PortBasedVlanMappingOperation")
@XmlEnum
public enum PortBasedVlanMappingOperation {

    ADD,
    REMOVE,
    EXCLUDE;

    public String value() {
        return name();
    }

    /**
     * Matches the constant name exactly, so "add" or null throws rather than mapping to ADD.
     */
    public static PortBasedVlanMappingOperation fromValue(String v) {
        return valueOf(v);
    }

}
