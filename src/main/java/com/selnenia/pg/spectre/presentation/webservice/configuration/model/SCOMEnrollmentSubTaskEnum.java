package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCOMEnrollmentSubTaskEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SCOMEnrollmentSubTaskEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Validating Credentials"/>
 *     &lt;enumeration value="Collecting Management Group Metadata"/>
 *     &lt;enumeration value="Applying Configuration"/>
 *     &lt;enumeration value="Copying MPs to SCOM Management Server"/>
 *     &lt;enumeration value="Importing MPs to SCOM Management Server"/>
 *     &lt;enumeration value="Create or Update SNMP RunAsAccount"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SCOMEnrollmentSubTaskEnum")
@XmlEnum
public enum SCOMEnrollmentSubTaskEnum {

    @XmlEnumValue("Validating Credentials")
    VALIDATING_CREDENTIALS("Validating Credentials"),
    @XmlEnumValue("Collecting Management Group Metadata")
    COLLECTING_MANAGEMENT_GROUP_METADATA("Collecting Management Group Metadata"),
    @XmlEnumValue("Applying Configuration")
    APPLYING_CONFIGURATION("Applying Configuration"),
    @XmlEnumValue("Copying MPs to SCOM Management Server")
    COPYING_M_PS_TO_SCOM_MANAGEMENT_SERVER("Copying MPs to SCOM Management Server"),
    @XmlEnumValue("Importing MPs to SCOM Management Server")
    IMPORTING_M_PS_TO_SCOM_MANAGEMENT_SERVER("Importing MPs to SCOM Management Server"),
    @XmlEnumValue("Create or Update SNMP RunAsAccount")
    CREATE_OR_UPDATE_SNMP_RUN_AS_ACCOUNT("Create or Update SNMP RunAsAccount");
    private final String value;

    SCOMEnrollmentSubTaskEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Same rule as the other enums: an exact, case-sensitive match on the schema text. A null or
     * unknown input throws IllegalArgumentException rather than returning null.
     */
    public static SCOMEnrollmentSubTaskEnum fromValue(String v) {
        for (SCOMEnrollmentSubTaskEnum c: SCOMEnrollmentSubTaskEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
