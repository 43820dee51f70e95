package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LctComplianceStatus.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="LctComplianceStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Compliant"/>
 *     &lt;enumeration value="Non Compliant"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LctComplianceStatus")
@XmlEnum
public enum LctComplianceStatus {

    /**
     * The XML text carries a space ("Non Compliant"), so it cannot be taken from the constant name
     * and is held separately.
     */
    @XmlEnumValue("Compliant")
    COMPLIANT("Compliant"), @XmlEnumValue("Non Compliant")
    NON_COMPLIANT("Non Compliant");
    private final String value;

    LctComplianceStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "non compliant" or a null argument both end in
     * IllegalArgumentException.
     */
    public static LctComplianceStatus fromValue(String v) {
        for (LctComplianceStatus c : LctComplianceStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The unmatched input becomes the exception message; a null input gives a null message.
        throw new IllegalArgumentException(v);
    }

}
