package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServiceStatus: whether an appliance service (such as NTP) is on or off.
 */
@XmlType(name = "ServiceStatus")
@XmlEnum
public enum ServiceStatus {

    ON,
    OFF;

    public String value() {
        return name();
    }

    public static ServiceStatus fromValue(String v) {
        return valueOf(v);
    }
}
