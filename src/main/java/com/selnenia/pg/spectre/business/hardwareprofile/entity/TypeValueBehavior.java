package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typeValueBehavior.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="typeValueBehavior">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="explicit"/>
 *     &lt;enumeration value="implicit"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "typeValueBehavior")
@XmlEnum
public enum TypeValueBehavior
{

    /**
     * Mapping is case-sensitive. For example, "Explicit" would not match EXPLICIT.
     */
    @XmlEnumValue("explicit")
    EXPLICIT("explicit"),
    @XmlEnumValue("implicit")
    IMPLICIT("implicit");
    private final String value;

    TypeValueBehavior(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * Throws IllegalArgumentException for null or for any text other than the exact values.
     */
    public static TypeValueBehavior fromValue(String v)
    {
        for (TypeValueBehavior c : TypeValueBehavior.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
