package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FirmwareUpdateStatus simple type: the state of a server's firmware update.
 */
@XmlType(name = "FirmwareUpdateStatus")
@XmlEnum
public enum FirmwareUpdateStatus {

    @XmlEnumValue("PENDING")
    PENDING("PENDING"),
    @XmlEnumValue("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS"),
    @XmlEnumValue("COMPLETED")
    COMPLETED("COMPLETED"),
    @XmlEnumValue("FAILED")
    FAILED("FAILED"),
    @XmlEnumValue("NO_UPDATE_NEEDED")
    NO_UPDATE_NEEDED("NO_UPDATE_NEEDED");

    private final String value;

    FirmwareUpdateStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /** The constant whose schema value is v; IllegalArgumentException for any other value. */
    public static FirmwareUpdateStatus fromValue(String v) {
        for (FirmwareUpdateStatus c : FirmwareUpdateStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}
