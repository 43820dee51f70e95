/*
 * Five task states whose XML text equals the constant name.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "HostConfigTaskState")
@XmlEnum
public enum HostConfigTaskState {

    PENDING,
    WAITING,
    COMPLETED,
    FAILED,
    RUNNING;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: "FAILED" maps to FAILED, while "failed" throws
     * IllegalArgumentException.
     */
    public static HostConfigTaskState fromValue(String v) {
        return valueOf(v);
    }

}
