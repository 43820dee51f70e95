/*
 * JAXB bean for one server's firmware in the firmware update service: the iDRAC address, its
 * update state and a list of FirmwareDetail entries, written in propOrder order.
 */
package com.selnenia.pg.spectre.firmwareupdate.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The firmware of one server (by its iDRAC address) and its update state (firmware update service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirmwareVersions", propOrder = { "idracip", "firmwareUpdateStatus", "firmwareDetails" })
public class FirmwareVersions {

    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    @XmlElement(name = "FirmwareUpdateStatus", required = true)
    protected FirmwareUpdateStatus firmwareUpdateStatus;
    // Each list item is written as its own FirmwareDetails element. There is no setter, so the
    // list is changed only through getFirmwareDetails.
    @XmlElement(name = "FirmwareDetails", required = true)
    protected List<FirmwareDetail> firmwareDetails;

    public String getIDRACIP() {
        return idracip;
    }

    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    public FirmwareUpdateStatus getFirmwareUpdateStatus() {
        return firmwareUpdateStatus;
    }

    public void setFirmwareUpdateStatus(FirmwareUpdateStatus value) {
        this.firmwareUpdateStatus = value;
    }

    // Creates the list on the first call and returns the live list, so callers add entries to it
    // directly; it never returns null.
    public List<FirmwareDetail> getFirmwareDetails() {
        if (firmwareDetails == null) {
            firmwareDetails = new ArrayList<FirmwareDetail>();
        }
        return firmwareDetails;
    }
}
