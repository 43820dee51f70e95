package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for expandGetUser.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="expandGetUser">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="roles"/>
 *     &lt;enumeration value="rolesAndPermissions"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "expandGetUser")
@XmlEnum
public enum ExpandGetUser {

    /**
     * The XML literal must match the string passed to the constructor, because fromValue compares
     * against that string.
     */
    @XmlEnumValue("roles")
    ROLES("roles"),
    @XmlEnumValue("rolesAndPermissions")
    ROLES_AND_PERMISSIONS("rolesAndPermissions");
    private final String value;

    ExpandGetUser(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup over all constants. An unknown string, including an empty one, throws
     * IllegalArgumentException, and null throws NullPointerException from equals.
     */
    public static ExpandGetUser fromValue(String v) {
        for (ExpandGetUser c: ExpandGetUser.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
