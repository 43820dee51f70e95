/*
 * Describes one device type's import state as a named complex type, ServerMPImportStatus, meant to
 * be nested in other messages rather than sent as a root element. Its four children are written in
 * the fixed propOrder sequence.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains the MP import status of a device type
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerMPImportStatus", propOrder = {"id", "deviceType", "isDeviceSelected", "installStatus"})
public class ServerMPImportStatus {

    // Primitive identifier; an absent element leaves it at zero.
    protected long id;
    @XmlElement(required = true)
    protected String deviceType;
    // With field access the XML element is named isDeviceSelected, regardless of the
    // isIsDeviceSelected accessor name.
    protected boolean isDeviceSelected;
    @XmlElement(required = true)
    protected String installStatus;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String value) {
        this.deviceType = value;
    }

    public boolean isIsDeviceSelected() {
        return isDeviceSelected;
    }

    public void setIsDeviceSelected(boolean value) {
        this.isDeviceSelected = value;
    }

    public String getInstallStatus() {
        return installStatus;
    }

    public void setInstallStatus(String value) {
        this.installStatus = value;
    }
}
