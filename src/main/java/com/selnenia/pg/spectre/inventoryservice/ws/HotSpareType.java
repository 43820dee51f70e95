package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HotSpareType.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p/>
 * 
 * <pre>
 * &lt;simpleType name="HotSpareType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="No"/>
 *     &lt;enumeration value="Dedicated"/>
 *     &lt;enumeration value="Global"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "HotSpareType")
@XmlEnum
public enum HotSpareType {

    @XmlEnumValue("No")
    NO("No"),
    @XmlEnumValue("Dedicated")
    DEDICATED("Dedicated"),
    @XmlEnumValue("Global")
    GLOBAL("Global");
    private final String value;

    HotSpareType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "no" or null matches nothing and throws
     * IllegalArgumentException naming the input.
     */
    public static HotSpareType fromValue(String v) {
        for (HotSpareType c : HotSpareType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
