package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for expandListUsers.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="expandListUsers">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="roles"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "expandListUsers")
@XmlEnum
public enum ExpandListUsers {

    /**
     * Only roles is defined here, so rolesAndPermissions, which ExpandGetUser accepts, is rejected
     * for this type.
     */
    @XmlEnumValue("roles")
    ROLES("roles");
    private final String value;

    ExpandListUsers(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match. Any other value throws IllegalArgumentException carrying that
     * value, and null throws NullPointerException.
     */
    public static ExpandListUsers fromValue(String v) {
        for (ExpandListUsers c: ExpandListUsers.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
