package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LicenseStatus.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;simpleType name="LicenseStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COMPLIANT"/>
 *     &lt;enumeration value="NONCOMPLIANT"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "LicenseStatus")
@XmlEnum
public enum LicenseStatus {

    COMPLIANT,
    NONCOMPLIANT,
    UNKNOWN;

    public String value() {
        return name();
    }

    public static LicenseStatus fromValue(String v) {
        return valueOf(v);
    }

}
