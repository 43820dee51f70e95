package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserExpand.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="UserExpand">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Roles"/>
 *     &lt;enumeration value="Roles.Permissions"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "UserExpand")
@XmlEnum
public enum UserExpand {

    @XmlEnumValue("Roles")
    ROLES("Roles"),
    /**
     * The dotted literal expands roles together with their permissions. The dot is part of the XML
     * value, not a path separator for Java.
     */
    @XmlEnumValue("Roles.Permissions")
    ROLES_PERMISSIONS("Roles.Permissions");
    private final String value;

    UserExpand(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Lookup is an exact, case-sensitive match against the XML literal. Unknown values or null
     * throw IllegalArgumentException.
     */
    public static UserExpand fromValue(String v) {
        for (UserExpand c: UserExpand.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
