/*
 * Lists the purposes an IOM fabric can have, each paired with its XML text. Most constants match
 * their text exactly. SAN_I_SCSI and SAN_F_CO_E carry mixed-case text, so lookups must go through
 * fromValue rather than valueOf.
 */
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Purpose of an IOM fabric: which kinds of networks it carries.
 */
@XmlType(name = "FabricPurposeTypes")
@XmlEnum
public enum FabricPurposeTypes {

    @XmlEnumValue("ALL_LAN")
    ALL_LAN("ALL_LAN"),
    @XmlEnumValue("ALL_SAN")
    ALL_SAN("ALL_SAN"),
    @XmlEnumValue("PUBLIC_LAN")
    PUBLIC_LAN("PUBLIC_LAN"),
    @XmlEnumValue("PRIVATE_LAN")
    PRIVATE_LAN("PRIVATE_LAN"),
    /**
     * The XML text SAN_iSCSI maps to SAN_I_SCSI; valueOf("SAN_iSCSI") would throw.
     */
    @XmlEnumValue("SAN_iSCSI")
    SAN_I_SCSI("SAN_iSCSI"),
    @XmlEnumValue("SAN_FCoE")
    SAN_F_CO_E("SAN_FCoE"),
    @XmlEnumValue("CONVERGED")
    CONVERGED("CONVERGED"),
    @XmlEnumValue("NONE")
    NONE("NONE");
    private final String value;

    FabricPurposeTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches case-sensitively on the XML text and throws IllegalArgumentException otherwise; a
     * null argument matches nothing and also throws.
     */
    public static FabricPurposeTypes fromValue(String v) {
        for (FabricPurposeTypes c: FabricPurposeTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
