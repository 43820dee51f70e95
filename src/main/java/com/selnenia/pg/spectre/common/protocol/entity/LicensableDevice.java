/*
 * JPA stores this value inside the owning entity's row as five string columns, and the accessors
 * convert or check nothing in either direction. It defines no equals or hashCode, so two instances
 * holding the same values compare by identity.
 */
package com.selnenia.pg.spectre.common.protocol.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * A device of a server that a device licence covers (DCIM_LicensableDevice): its id, FQDD, model and status.
 */
@Embeddable
public class LicensableDevice implements Serializable {

    private static final long serialVersionUID = 1L;

    @Column(name = "device_id")
    private String deviceID;
    /**
     * Mapped through the annotation on the field; the accessors spell the name getFQDD and setFQDD
     * while the field is fQDD.
     */
    @Column(name = "fqdd")
    private String fQDD;
    @Column(name = "model")
    private String model;
    /**
     * The status and its message are separate strings, and nothing here keeps them consistent.
     */
    @Column(name = "device_status")
    private String deviceStatus;
    @Column(name = "device_status_message")
    private String deviceStatusMessage;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getFQDD() {
        return fQDD;
    }

    public void setFQDD(String fQDD) {
        this.fQDD = fQDD;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDeviceStatusMessage() {
        return deviceStatusMessage;
    }

    public void setDeviceStatusMessage(String deviceStatusMessage) {
        this.deviceStatusMessage = deviceStatusMessage;
    }
}
