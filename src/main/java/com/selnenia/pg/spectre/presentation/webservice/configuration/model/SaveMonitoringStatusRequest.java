/*
 * Wraps one DeviceMonitoringStatus as a SaveMonitoringStatusRequest XML root element; JAXB binds
 * the field directly, so the accessors serve Java callers only.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  object contains deviceMonitoringStatus
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deviceMonitoringStatus"})
@XmlRootElement(name = "SaveMonitoringStatusRequest")
public class SaveMonitoringStatusRequest {

    // Required only shapes a generated schema; plain unmarshalling leaves the field null when the
    // element is absent.
    @XmlElement(required = true)
    protected DeviceMonitoringStatus deviceMonitoringStatus;

    public DeviceMonitoringStatus getDeviceMonitoringStatus() {
        return deviceMonitoringStatus;
    }

    public void setDeviceMonitoringStatus(DeviceMonitoringStatus value) {
        this.deviceMonitoringStatus = value;
    }
}
