/*
 * Root element CreateStorageDeviceRequest wrapping exactly one StorageDevice; it has an anonymous
 * XmlType, so it is bound only as this root element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to add a storage device.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "storageDevice"
})
@XmlRootElement(name = "CreateStorageDeviceRequest")
public class CreateStorageDeviceRequest {

    // required = true makes StorageDevice mandatory in the generated schema; it is a single
    // object, not a list.
    @XmlElement(name = "StorageDevice", required = true)
    protected StorageDevice storageDevice;

    public StorageDevice getStorageDevice() {
        return storageDevice;
    }

    public void setStorageDevice(StorageDevice value) {
        this.storageDevice = value;
    }
}
