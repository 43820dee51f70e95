package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationalStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="OperationalStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NON-COMPLIANT"/>
 *     &lt;enumeration value="COMPLIANT"/>
 *     &lt;enumeration value="ONBOARDING ERROR"/>
 *     &lt;enumeration value="NOT SUPPORTED"/>
 *     &lt;enumeration value="CONNECTIVITY ERROR"/>
 *     &lt;enumeration value="PENDING APPLY TEMPLATE"/>
 *     &lt;enumeration value="DISCOVERED"/>
 *     &lt;enumeration value="READY"/>
 *     &lt;enumeration value="PENDING DISCOVERY"/>
 *     &lt;enumeration value="PENDING INVENTORY"/>
 *     &lt;enumeration value="PENDING COMPLIANCE CHECK"/>
 *     &lt;enumeration value="PENDING REMOVE"/>
 *     &lt;enumeration value="PREREQUISITES NOT MET"/>
 *     &lt;enumeration value="ERROR"/>
 *     &lt;enumeration value="ORPHANED"/>
 *     &lt;enumeration value="UNMANAGED"/>
 *     &lt;enumeration value="INUSE"/>
 *     &lt;enumeration value="PENDING DEPLOY"/>
 *     &lt;enumeration value="ACTIVATED"/>
 *     &lt;enumeration value="DEACTIVATED"/>
 *     &lt;enumeration value="DETACHED"/>
 *     &lt;enumeration value="PENDING POWER ON"/>
 *     &lt;enumeration value="PENDING POWER OFF"/>
 *     &lt;enumeration value="PENDING DETACH"/>
 *     &lt;enumeration value="PENDING CREATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OperationalStatus")
@XmlEnum
public enum OperationalStatus {

    @XmlEnumValue("NON-COMPLIANT")
    NON_COMPLIANT("NON-COMPLIANT"),
    COMPLIANT("COMPLIANT"),
    @XmlEnumValue("ONBOARDING ERROR")
    ONBOARDING_ERROR("ONBOARDING ERROR"),
    @XmlEnumValue("NOT SUPPORTED")
    NOT_SUPPORTED("NOT SUPPORTED"),
    @XmlEnumValue("CONNECTIVITY ERROR")
    CONNECTIVITY_ERROR("CONNECTIVITY ERROR"),
    @XmlEnumValue("PENDING APPLY TEMPLATE")
    PENDING_APPLY_TEMPLATE("PENDING APPLY TEMPLATE"),
    DISCOVERED("DISCOVERED"),
    READY("READY"),
    @XmlEnumValue("PENDING DISCOVERY")
    PENDING_DISCOVERY("PENDING DISCOVERY"),
    @XmlEnumValue("PENDING INVENTORY")
    PENDING_INVENTORY("PENDING INVENTORY"),
    @XmlEnumValue("PENDING COMPLIANCE CHECK")
    PENDING_COMPLIANCE_CHECK("PENDING COMPLIANCE CHECK"),
    @XmlEnumValue("PENDING REMOVE")
    PENDING_REMOVE("PENDING REMOVE"),
    @XmlEnumValue("PREREQUISITES NOT MET")
    PREREQUISITES_NOT_MET("PREREQUISITES NOT MET"),
    ERROR("ERROR"),
    ORPHANED("ORPHANED"),
    UNMANAGED("UNMANAGED"),
    INUSE("INUSE"),
    @XmlEnumValue("PENDING DEPLOY")
    PENDING_DEPLOY("PENDING DEPLOY"),
    ACTIVATED("ACTIVATED"),
    DEACTIVATED("DEACTIVATED"),
    DETACHED("DETACHED"),
    @XmlEnumValue("PENDING POWER ON")
    PENDING_POWER_ON("PENDING POWER ON"),
    @XmlEnumValue("PENDING POWER OFF")
    PENDING_POWER_OFF("PENDING POWER OFF"),
    @XmlEnumValue("PENDING DETACH")
    PENDING_DETACH("PENDING DETACH"),
    @XmlEnumValue("PENDING CREATE")
    PENDING_CREATE("PENDING CREATE");
    /**
     * Holds the exact XML text, spaces and hyphens included, that value() and fromValue() use.
     */
    private final String value;

    OperationalStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Unlike the other enums, this does a linear match on the wire text, so "PENDING DEPLOY"
     * resolves but "PENDING_DEPLOY" does not.
     */
    public static OperationalStatus fromValue(String v) {
        for (OperationalStatus c: OperationalStatus.values()) {
            // With null input, equals returns false for every constant, and the method ends in the
            // throw below.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected input string, which may be "null".
        throw new IllegalArgumentException(v);
    }

}
