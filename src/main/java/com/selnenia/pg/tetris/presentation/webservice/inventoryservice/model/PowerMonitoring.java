/*
 * JAXB bean with field access whose fields map to capitalised elements named by @XmlElement, such
 * as FailureThreshold, in the propOrder sequence. Four values are plain strings and two are nested
 * beans, and the accessors store and return them without checks.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Power monitoring of a server as the tetris inventory service returns it: thresholds, power cap, profile,
 * statistics and headroom.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerMonitoring", propOrder = { "failureThreshold", "warningThreshold", "powerCap", "profile", "powerStatistics", "headRoom" })
public class PowerMonitoring {

    // Thresholds, cap and profile are kept as text, so this bean does no parsing or unit handling;
    // any comparison is left to the caller.
    @XmlElement(name = "FailureThreshold")
    protected String failureThreshold;

    @XmlElement(name = "WarningThreshold")
    protected String warningThreshold;

    @XmlElement(name = "PowerCap")
    protected String powerCap;

    @XmlElement(name = "Profile")
    protected String profile;

    // The nested PowerStatistics and HeadRoom beans are null when their elements are absent, so
    // readers must check for null before reading into them.
    @XmlElement(name = "PowerStatistics")
    protected PowerStatistics powerStatistics;

    @XmlElement(name = "HeadRoom")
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


    // Returns the stored bean itself, so changes made through it change this object.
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
