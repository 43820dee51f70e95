/*
 * Maps each LAG traffic definition to its exact XML text; XmlEnumValue ties constants such as
 * ALL_SAN_I_SCSI to the text AllSAN_iSCSI.
 */
package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrafficDefinitionTypes.
 */
@XmlType(name = "TrafficDefinitionTypes")
@XmlEnum
public enum TrafficDefinitionTypes {

    @XmlEnumValue("AllLAN")
    ALL_LAN("AllLAN"),
    @XmlEnumValue("AllLAN_Private")
    ALL_LAN_PRIVATE("AllLAN_Private"),
    @XmlEnumValue("AllSAN")
    ALL_SAN("AllSAN"),
    @XmlEnumValue("AllSAN_iSCSI")
    ALL_SAN_I_SCSI("AllSAN_iSCSI"),
    @XmlEnumValue("AllSAN_FCoE")
    ALL_SAN_F_CO_E("AllSAN_FCoE"),
    @XmlEnumValue("Converged")
    CONVERGED("Converged");
    /**
     * Holds the XML text; fromValue compares against it, not the constant name.
     */
    private final String value;

    TrafficDefinitionTypes(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan over all constants; "AllLAN" returns ALL_LAN, while "ALL_LAN" or null throws
     * IllegalArgumentException.
     */
    public static TrafficDefinitionTypes fromValue(String v) {
        for (TrafficDefinitionTypes c : TrafficDefinitionTypes.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
