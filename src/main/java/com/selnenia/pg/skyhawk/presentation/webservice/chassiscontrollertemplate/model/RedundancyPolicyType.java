package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RedundancyPolicyType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RedundancyPolicyType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AC_REDUNDANCY"/>
 *     &lt;enumeration value="POWER_SUPPLY_REDUNDANCY"/>
 *     &lt;enumeration value="NO_REDUNDANCY"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RedundancyPolicyType")
@XmlEnum
public enum RedundancyPolicyType {

    /**
     * Constant names are used verbatim as the XML values, so renaming a constant changes the wire
     * format.
     */
    AC_REDUNDANCY, POWER_SUPPLY_REDUNDANCY, NO_REDUNDANCY;

    public String value() {
        // Returns the constant name unchanged, which is exactly the XML enumeration string.
        return name();
    }

    public static RedundancyPolicyType fromValue(String v) {
        // Throws IllegalArgumentException for any string that is not an exact, case-sensitive
        // constant name, and NullPointerException for null.
        return valueOf(v);
    }

}
