package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of OMSA
 * <p>
 * Java class for OMSAType.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="OMSAType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="COMPLIANT"/&gt;
 *     &lt;enumeration value="OUT OF DATE"/&gt;
 *     &lt;enumeration value="UNINSTALLED"/&gt;
 *     &lt;enumeration value="UNCONFIGURED"/&gt;
 *     &lt;enumeration value="CONFIGURED"/&gt;
 *     &lt;enumeration value="NEEDS ONE REBOOT"/&gt;
 *     &lt;enumeration value="NEEDS SECOND REBOOT"/&gt;
 *     &lt;enumeration value="NEEDS TWO REBOOTS"/&gt;
 *     &lt;enumeration value="UNKNOWN"/&gt;
 *     &lt;enumeration value="UNSUPPORTED"/&gt;
 *     &lt;enumeration value="LOCKDOWNMODE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "OMSAType")
@XmlEnum
public enum OMSAType {

    COMPLIANT("COMPLIANT"),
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
     * This does a linear scan over the XML text, matched exactly. Both unknown text and null end
     * in IllegalArgumentException, because equals(null) is false.
     */
    public static OMSAType fromValue(String v) {
        for (OMSAType c : OMSAType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
