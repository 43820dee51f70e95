package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCOMDeEnrollmentSubTaskEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SCOMDeEnrollmentSubTaskEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Delete Management Packs from SCOM"/>
 *     &lt;enumeration value="Clean Up Registry and Management Pack Placeholder"/>
 *     &lt;enumeration value="Reverting the Pre-Requisite Configuration"/>
 *     &lt;enumeration value="Delete Management Group Details from Appliance"/>
 *     &lt;enumeration value="Cleanup Enrolled Console Activity"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SCOMDeEnrollmentSubTaskEnum")
@XmlEnum
public enum SCOMDeEnrollmentSubTaskEnum {

    /**
     * Declaration order is the ordinal order. Reordering constants changes ordinal() and values()
     * order for any code that relies on them.
     */
    @XmlEnumValue("Delete Management Packs from SCOM")
    DELETE_MANAGEMENT_PACKS_FROM_SCOM("Delete Management Packs from SCOM"),
    @XmlEnumValue("Clean Up Registry and Management Pack Placeholder")
    CLEAN_UP_REGISTRY_AND_MANAGEMENT_PACK_PLACEHOLDER("Clean Up Registry and Management Pack Placeholder"),
    @XmlEnumValue("Reverting the Pre-Requisite Configuration")
    REVERTING_THE_PRE_REQUISITE_CONFIGURATION("Reverting the Pre-Requisite Configuration"),
    @XmlEnumValue("Delete Management Group Details from Appliance")
    DELETE_MANAGEMENT_GROUP_DETAILS_FROM_APPLIANCE("Delete Management Group Details from Appliance"),
    @XmlEnumValue("Cleanup Enrolled Console Activity")
    CLEANUP_ENROLLED_CONSOLE_ACTIVITY("Cleanup Enrolled Console Activity");
    private final String value;

    /**
     * value holds the exact schema text, spaces and capitalisation included, and that text is what
     * goes on the wire instead of the constant name.
     */
    SCOMDeEnrollmentSubTaskEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive against the schema text, so "delete management packs
     * from scom" does not match. A null argument throws IllegalArgumentException carrying the text
     * "null", because c.value.equals(null) is false for every constant.
     */
    public static SCOMDeEnrollmentSubTaskEnum fromValue(String v) {
        for (SCOMDeEnrollmentSubTaskEnum c: SCOMDeEnrollmentSubTaskEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the unmatched input, so the offending string shows up in the
        // error.
        throw new IllegalArgumentException(v);
    }

}
