/*
 * Answers a save-monitoring-status call with one flag inside a SaveMonitoringStatusResponse root
 * element.
 */
package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This object contains deviceMonitor
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"deviceMonitor"})
@XmlRootElement(name = "SaveMonitoringStatusResponse")
public class SaveMonitoringStatusResponse {
    // Primitive, so it is always marshalled and stays false when the element is missing from
    // input.
    protected boolean deviceMonitor;

    public boolean isDeviceMonitor() {
        return deviceMonitor;
    }

    public void setDeviceMonitor(boolean value) {
        this.deviceMonitor = value;
    }

}
