package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserField.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="UserField">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="FirstName"/>
 *     &lt;enumeration value="LastName"/>
 *     &lt;enumeration value="Username"/>
 *     &lt;enumeration value="Email"/>
 *     &lt;enumeration value="Role"/>
 *     &lt;enumeration value="Enabled"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "UserField")
@XmlEnum
public enum UserField {

    /**
     * These literals are the wire values used by both UserFilter and UserPagination.SortBy.
     * Changing one changes both filtering and sorting.
     */
    @XmlEnumValue("FirstName")
    FIRST_NAME("FirstName"),
    @XmlEnumValue("LastName")
    LAST_NAME("LastName"),
    @XmlEnumValue("Username")
    USERNAME("Username"),
    @XmlEnumValue("Email")
    EMAIL("Email"),
    @XmlEnumValue("Role")
    ROLE("Role"),
    @XmlEnumValue("Enabled")
    ENABLED("Enabled");
    private final String value;

    UserField(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The loop returns the first exact match. "username" does not match "Username" and throws
     * IllegalArgumentException, as null does.
     */
    public static UserField fromValue(String v) {
        for (UserField c: UserField.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
