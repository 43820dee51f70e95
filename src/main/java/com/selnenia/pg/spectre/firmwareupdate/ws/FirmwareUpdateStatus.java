package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Update state of a server's firmware (firmware update service schema).
 */
@XmlType(name = "FirmwareUpdateStatus")
@XmlEnum
public enum FirmwareUpdateStatus {
    PENDING, IN_PROGRESS, COMPLETED, FAILED, NO_UPDATE_NEEDED;

    public String value() {
        return name();
    }

    public static FirmwareUpdateStatus fromValue(String v) {
        return valueOf(v);
    }
}
