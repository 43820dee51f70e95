/*
 * JAXB-bound record describing one license entry and the device it belongs to, as thirteen string
 * elements. Field access lets JAXB fill the fields directly during unmarshalling, so the getters
 * and setters serve only Java callers and hold no logic.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the sequence of child elements on output and must name every bound field;
 * renaming a field without updating this list makes the JAXB context fail to initialize.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseDTO", propOrder = { "device", "deviceName", "status", "deviceDescription", "uniqueIdentifier", "name", "licenseStatus", "transactionID", "licenseDescription",
        "licenseType", "entitlementID", "licenseBound", "expiration" })
public class LicenseDTO {

    // Every field is marked required, so the schema demands each element, yet Java code can leave
    // any of them null and the setters accept null.
    @XmlElement(required = true)
    protected String device;
    @XmlElement(required = true)
    protected String deviceName;
    @XmlElement(required = true)
    protected String status;
    @XmlElement(required = true)
    protected String deviceDescription;
    // An ordinary string element; nothing in this class enforces uniqueness across entries.
    @XmlElement(required = true)
    protected String uniqueIdentifier;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String licenseStatus;
    @XmlElement(required = true)
    protected String transactionID;
    @XmlElement(required = true)
    protected String licenseDescription;
    @XmlElement(required = true)
    protected String licenseType;
    @XmlElement(required = true)
    protected String entitlementID;
    // licenseBound and expiration are held as raw strings with no parsing or conversion, so any
    // format check or comparison must happen in calling code.
    @XmlElement(required = true)
    protected String licenseBound;
    @XmlElement(required = true)
    protected String expiration;

    // The accessors below are plain reads and writes with no validation.
    public String getDevice() {
        return device;
    }

    public void setDevice(String value) {
        this.device = value;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getDeviceDescription() {
        return deviceDescription;
    }

    public void setDeviceDescription(String value) {
        this.deviceDescription = value;
    }

    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    public void setUniqueIdentifier(String value) {
        this.uniqueIdentifier = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getLicenseStatus() {
        return licenseStatus;
    }

    public void setLicenseStatus(String value) {
        this.licenseStatus = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    public String getLicenseDescription() {
        return licenseDescription;
    }

    public void setLicenseDescription(String value) {
        this.licenseDescription = value;
    }

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String value) {
        this.licenseType = value;
    }

    public String getEntitlementID() {
        return entitlementID;
    }

    public void setEntitlementID(String value) {
        this.entitlementID = value;
    }

    public String getLicenseBound() {
        return licenseBound;
    }

    public void setLicenseBound(String value) {
        this.licenseBound = value;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String value) {
        this.expiration = value;
    }

}
