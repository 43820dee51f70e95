/*
 * Root element CreateStorageDeviceResponse returning the id of the stored storage device; its
 * anonymous XmlType binds it only through this root element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response of createStorageDevice: the id of the stored device.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "storageDeviceID"
})
@XmlRootElement(name = "CreateStorageDeviceResponse")
public class CreateStorageDeviceResponse {

    // Not declared required, unlike the request's StorageDevice, so a missing id stays null.
    @XmlElement(name = "StorageDeviceID")
    protected String storageDeviceID;

    public String getStorageDeviceID() {
        return storageDeviceID;
    }

    public void setStorageDeviceID(String value) {
        this.storageDeviceID = value;
    }
}
