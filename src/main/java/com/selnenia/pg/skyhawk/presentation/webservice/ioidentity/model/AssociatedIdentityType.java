package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for associatedIdentityType.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="associatedIdentityType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="IQN"/>
 *     &lt;enumeration value="WWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "associatedIdentityType")
@XmlEnum
public enum AssociatedIdentityType {

    /**
     * JAXB binds these constant names directly as the XML enumeration values, so renaming a
     * constant changes the wire format.
     */
    IQN,
    WWN;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for any text other than "IQN"
     * or "WWN".
     */
    public static AssociatedIdentityType fromValue(String v) {
        return valueOf(v);
    }

}
