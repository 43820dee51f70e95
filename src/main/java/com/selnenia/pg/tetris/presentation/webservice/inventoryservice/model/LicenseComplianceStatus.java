package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Compliance status of the license in the device
 * <p>
 * Java class for LicenseComplianceStatus.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="LicenseComplianceStatus"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="COMPLIANT"/&gt;
 *     &lt;enumeration value="NONCOMPLIANT"/&gt;
 *     &lt;enumeration value="UNKNOWN"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "LicenseComplianceStatus")
@XmlEnum
public enum LicenseComplianceStatus {

    /**
     * As in the other enums, these names are the wire values. valueOf matching is exact and
     * case-sensitive.
     */
    COMPLIANT, NONCOMPLIANT, UNKNOWN;

    public String value() {
        return name();
    }

    /**
     * An unknown value throws IllegalArgumentException and null throws NullPointerException.
     */
    public static LicenseComplianceStatus fromValue(String v) {
        return valueOf(v);
    }

}
