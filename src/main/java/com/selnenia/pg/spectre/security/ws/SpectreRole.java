package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * A role for which the user or service agent is being authorized.
 * 
 * <p>
 * 범위(Java) 클래스에 대한 JAXB 스키마(schema) 파생입니다.
 * 
 * <pre>
 * &lt;simpleType name="SpectreRole">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Alert"/>
 *     &lt;enumeration value="Deployment"/>
 *     &lt;enumeration value="Update"/>
 *     &lt;enumeration value="Admin"/>
 *     &lt;enumeration value="All"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SpectreRole")
@XmlEnum
public enum SpectreRole
{

    /**
     * The XML value differs from the constant name only in case, for example Alert and ALERT. JAXB
     * uses the annotation value, not name().
     */
    @XmlEnumValue("Alert")
    ALERT("Alert"),
    @XmlEnumValue("Deployment")
    DEPLOYMENT("Deployment"),
    @XmlEnumValue("Update")
    UPDATE("Update"),
    @XmlEnumValue("Admin")
    ADMIN("Admin"),
    @XmlEnumValue("All")
    ALL("All");
    private final String value;

    SpectreRole(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "alert" throws. Null also throws an
     * IllegalArgumentException, whose message is then null.
     */
    public static SpectreRole fromValue(String v)
    {
        for (SpectreRole c : SpectreRole.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
