package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IsUpdateNeeded.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="IsUpdateNeeded">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Yes"/>
 *     &lt;enumeration value="No"/>
 *     &lt;enumeration value="DontKnow"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "IsUpdateNeeded")
@XmlEnum
public enum IsUpdateNeeded {

    /**
     * The XML text differs from the constant name, so XmlEnumValue maps each constant to its
     * schema spelling.
     */
    @XmlEnumValue("Yes")
    YES("Yes"),
    @XmlEnumValue("No")
    NO("No"),
    @XmlEnumValue("DontKnow")
    DONT_KNOW("DontKnow");
    /**
     * Holds the XML text for the constant; fromValue matches on this, not on the constant name.
     */
    private final String value;

    IsUpdateNeeded(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case sensitive, so "yes" fails; any unknown text throws
     * IllegalArgumentException.
     */
    public static IsUpdateNeeded fromValue(String v) {
        for (IsUpdateNeeded c: IsUpdateNeeded.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The unmatched input becomes the message; a null input also ends here, because equals
        // against null is false.
        throw new IllegalArgumentException(v);
    }

}
