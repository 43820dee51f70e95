package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RoleField.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="RoleField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Name"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RoleField")
@XmlEnum
public enum RoleField {

    /**
     * The XML literal must match the schema spelling exactly. Renaming the Java constant is safe,
     * but changing this string is not.
     */
    @XmlEnumValue("Name")
    NAME("Name");
    private final String value;

    RoleField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive, so "name" fails. A null argument never matches and
     * ends in IllegalArgumentException, because equals is called on the stored value.
     */
    public static RoleField fromValue(String v) {
        for (RoleField c: RoleField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
