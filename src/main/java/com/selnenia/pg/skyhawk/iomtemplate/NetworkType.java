/*
 * Maps network type display strings, such as Storage-SW-iSCSI or Infrastructure Management, to
 * constants. The stored string, not the constant name, is what appears in XML and what fromValue
 * matches.
 */
package com.selnenia.pg.skyhawk.iomtemplate;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkType")
@XmlEnum
public enum NetworkType {

    @XmlEnumValue("Public")
    PUBLIC("Public"),
    @XmlEnumValue("Private")
    PRIVATE("Private"),
    @XmlEnumValue("Infrastructure Management")
    INFRASTRUCTURE_MANAGEMENT("Infrastructure Management"),
    @XmlEnumValue("Hypervisor Management")
    HYPERVISOR_MANAGEMENT("Hypervisor Management"),
    @XmlEnumValue("Storage-SW-iSCSI")
    STORAGE_SW_I_SCSI("Storage-SW-iSCSI"),
    @XmlEnumValue("Storage-HW-iSCSI")
    STORAGE_HW_I_SCSI("Storage-HW-iSCSI"),
    @XmlEnumValue("Storage-FCoE")
    STORAGE_F_CO_E("Storage-FCoE"),
    /**
     * Without XmlEnumValue, JAXB uses the constant name, which here equals the stored string OOB,
     * so both mappings agree.
     */
    OOB("OOB"),
    @XmlEnumValue("Unspecified")
    UNSPECIFIED("Unspecified");
    private final String value;

    NetworkType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Needs an exact match on the stored string: "Storage-FCoE" returns STORAGE_F_CO_E, but
     * "STORAGE_F_CO_E" throws IllegalArgumentException.
     */
    public static NetworkType fromValue(String v) {
        for (NetworkType c : NetworkType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
