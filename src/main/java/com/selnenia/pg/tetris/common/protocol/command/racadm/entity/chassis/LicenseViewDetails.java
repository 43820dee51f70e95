package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the other types here, the XML type name starts with a capital letter. It affects only the
 * generated schema type name, not element matching.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LicenseViewDetails", propOrder = { "name", "status", "transactionID", "licenseDescription", "licenseType",
        "entitlementID", "licenseBound", "expiration" })
public class LicenseViewDetails {

    // Every value is stored as the string received. None is validated, and a missing element
    // leaves its field null.
    @XmlElement(name = "Name")
    protected String name;

    @XmlElement(name = "Status")
    protected String status;

    // The transaction and entitlement identifiers are opaque text. They are never parsed or
    // checked for uniqueness here.
    @XmlElement(name = "Transaction_ID")
    protected String transactionID;

    @XmlElement(name = "License_Description")
    protected String licenseDescription;

    @XmlElement(name = "License_Type")
    protected String licenseType;

    @XmlElement(name = "Entitlement_ID")
    protected String entitlementID;

    @XmlElement(name = "License_Bound")
    protected String licenseBound;

    // Expiration is kept as text, not parsed as a date. Callers comparing it must convert the
    // value and handle null.
    @XmlElement(name = "Expiration")
    protected String expiration;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the transactionID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * Sets the value of the transactionID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    /**
     * Gets the value of the licenseDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLicenseDescription() {
        return licenseDescription;
    }

    /**
     * Sets the value of the licenseDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLicenseDescription(String value) {
        this.licenseDescription = value;
    }

    /**
     * Gets the value of the licenseType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLicenseType() {
        return licenseType;
    }

    /**
     * Sets the value of the licenseType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLicenseType(String value) {
        this.licenseType = value;
    }

    /**
     * Gets the value of the entitlementID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntitlementID() {
        return entitlementID;
    }

    /**
     * Sets the value of the entitlementID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntitlementID(String value) {
        this.entitlementID = value;
    }

    /**
     * Gets the value of the licenseBound property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLicenseBound() {
        return licenseBound;
    }

    /**
     * Sets the value of the licenseBound property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLicenseBound(String value) {
        this.licenseBound = value;
    }

    /**
     * Gets the value of the expiration property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExpiration() {
        return expiration;
    }

    /**
     * Sets the value of the expiration property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setExpiration(String value) {
        this.expiration = value;
    }

}
