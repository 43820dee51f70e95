/*
 * Lists network kinds by constant name for value and fromValue; ValidatedNetworkConfiguration
 * requires OOB_OR_INFRASTRUCTURE_MANAGEMENT to be static.
 */
package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NetworkType")
@XmlEnum
public enum NetworkType {

    PUBLIC_LAN, PRIVATE_LAN, STORAGE_ISCSI_SAN, STORAGE_FCOE_SAN, OOB_OR_INFRASTRUCTURE_MANAGEMENT, HYPERVISOR_MANAGEMENT;

    public String value() {
        return name();
    }

    public static NetworkType fromValue(String v) {
        return valueOf(v);
    }

}
