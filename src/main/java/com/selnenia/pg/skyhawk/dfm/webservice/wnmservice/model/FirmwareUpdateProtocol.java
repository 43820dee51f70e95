/*
 * Lists the firmware update protocols bound to the XML type firmwareUpdateProtocol; value() and
 * fromValue() convert through the exact constant names.
 */
package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *                     Supported protocol for firmware update.
 *
 *
 * <p>Java class for firmwareUpdateProtocol.
 *
 *
 */
@XmlType(name = "firmwareUpdateProtocol")
@XmlEnum
public enum FirmwareUpdateProtocol {

    FTP,
    TFTP,
    SFTP,
    SCP,
    FLASH;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive: "ftp" throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static FirmwareUpdateProtocol fromValue(String v) {
        return valueOf(v);
    }

}
