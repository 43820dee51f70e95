/*
 * JAXB bean for a server's power monitoring data. It holds four text fields followed by two nested
 * objects, PowerStatistics and HeadRoom, in the element order that propOrder fixes. Because of
 * field access, JAXB writes the fields directly, so the accessors hold no logic and run no checks.
 * Any field left null is omitted when marshalled.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.HeadRoom;

/**
 * Power monitoring of a server as the inventory service returns it: thresholds, power cap, profile,
 * statistics and headroom.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerMonitoring", propOrder = { "failureThreshold", "warningThreshold", "powerCap", "profile",
        "powerStatistics", "headRoom" })
public class PowerMonitoring {

    // Thresholds and cap are kept as strings exactly as received; this class does no unit handling
    // or numeric parsing.
    protected String failureThreshold;
    protected String warningThreshold;
    protected String powerCap;
    protected String profile;
    // Nested beans are stored by reference, so a caller that changes them after setting them also
    // changes this object.
    protected PowerStatistics powerStatistics;
    protected HeadRoom headRoom;

    public String getFailureThreshold() {
        return failureThreshold;
    }

    public void setFailureThreshold(String value) {
        this.failureThreshold = value;
    }

    public String getWarningThreshold() {
        return warningThreshold;
    }

    public void setWarningThreshold(String value) {
        this.warningThreshold = value;
    }

    public String getPowerCap() {
        return powerCap;
    }

    public void setPowerCap(String value) {
        this.powerCap = value;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String value) {
        this.profile = value;
    }

    public PowerStatistics getPowerStatistics() {
        return powerStatistics;
    }

    public void setPowerStatistics(PowerStatistics value) {
        this.powerStatistics = value;
    }

    public HeadRoom getHeadRoom() {
        return headRoom;
    }

    public void setHeadRoom(HeadRoom value) {
        this.headRoom = value;
    }
}
