/*
 * Maps each fabric purpose to its exact XML text, which differs from the constant name where the
 * text has mixed case, such as SAN_iSCSI.
 */
package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurposeTypes.
 */
@XmlType(name = "PurposeTypes")
@XmlEnum
public enum PurposeTypes {

    LAN("LAN"),
    SAN("SAN"),
    SAN_NFS("SAN_NFS"),
    @XmlEnumValue("SAN_iSCSI")
    SAN_I_SCSI("SAN_iSCSI"),
    @XmlEnumValue("SAN_FCoE")
    SAN_F_CO_E("SAN_FCoE"),
    @XmlEnumValue("Converged")
    CONVERGED("Converged");
    private final String value;

    PurposeTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches by exact, case-sensitive text, so "san" or null finds nothing and throws
     * IllegalArgumentException with the input as its message.
     */
    public static PurposeTypes fromValue(String v) {
        for (PurposeTypes c : PurposeTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
