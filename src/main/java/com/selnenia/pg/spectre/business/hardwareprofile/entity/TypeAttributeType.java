package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typeAttributeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="typeAttributeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DCIM_BIOSString"/>
 *     &lt;enumeration value="DCIM_BIOSEnumeration"/>
 *     &lt;enumeration value="DCIM_BIOSInteger"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "typeAttributeType")
@XmlEnum
public enum TypeAttributeType
{

    /**
     * The XML text is case-sensitive. Only these exact strings map to a constant.
     */
    @XmlEnumValue("DCIM_BIOSString")
    DCIM_BIOS_STRING("DCIM_BIOSString"),
    @XmlEnumValue("DCIM_BIOSEnumeration")
    DCIM_BIOS_ENUMERATION("DCIM_BIOSEnumeration"),
    @XmlEnumValue("DCIM_BIOSInteger")
    DCIM_BIOS_INTEGER("DCIM_BIOSInteger");
    private final String value;

    TypeAttributeType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Uses an exact, case-sensitive match. A null argument never matches, so it also throws.
     */
    public static TypeAttributeType fromValue(String v)
    {
        for (TypeAttributeType c : TypeAttributeType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // The exception message is the rejected input string.
        throw new IllegalArgumentException(v);
    }

}
