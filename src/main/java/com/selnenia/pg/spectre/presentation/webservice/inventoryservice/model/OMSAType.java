package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OMSAType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="OMSAType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="COMPLIANT"/>
 *     &lt;enumeration value="OUT OF DATE"/>
 *     &lt;enumeration value="UNINSTALLED"/>
 *     &lt;enumeration value="UNCONFIGURED"/>
 *     &lt;enumeration value="CONFIGURED"/>
 *     &lt;enumeration value="NEEDS ONE REBOOT"/>
 *     &lt;enumeration value="NEEDS SECOND REBOOT"/>
 *     &lt;enumeration value="NEEDS TWO REBOOTS"/>
 *     &lt;enumeration value="UNKNOWN"/>
 *     &lt;enumeration value="UNSUPPORTED"/>
 *     &lt;enumeration value="LOCKDOWNMODE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OMSAType")
@XmlEnum
public enum OMSAType {

    COMPLIANT("COMPLIANT"),
    /**
     * The XML form contains spaces and so cannot be a Java identifier; this annotation maps the
     * constant to the exact schema string. Without it JAXB would read and write the constant name
     * instead.
     */
    @XmlEnumValue("OUT OF DATE")
    OUT_OF_DATE("OUT OF DATE"),
    UNINSTALLED("UNINSTALLED"),
    UNCONFIGURED("UNCONFIGURED"),
    CONFIGURED("CONFIGURED"),
    @XmlEnumValue("NEEDS ONE REBOOT")
    NEEDS_ONE_REBOOT("NEEDS ONE REBOOT"),
    @XmlEnumValue("NEEDS SECOND REBOOT")
    NEEDS_SECOND_REBOOT("NEEDS SECOND REBOOT"),
    @XmlEnumValue("NEEDS TWO REBOOTS")
    NEEDS_TWO_REBOOTS("NEEDS TWO REBOOTS"),
    UNKNOWN("UNKNOWN"),
    UNSUPPORTED("UNSUPPORTED"),
    LOCKDOWNMODE("LOCKDOWNMODE");
    private final String value;

    OMSAType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive against the schema strings, not the constant names. So
     * "OUT OF DATE" matches but "OUT_OF_DATE" does not. Unmatched text, including null, throws
     * IllegalArgumentException carrying the input.
     */
    public static OMSAType fromValue(String v) {
        for (OMSAType c: OMSAType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
