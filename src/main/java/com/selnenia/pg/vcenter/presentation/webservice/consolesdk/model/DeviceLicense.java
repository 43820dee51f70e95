package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for DeviceLicense complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeviceLicense">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entitlementId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="licenseType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="licenseSoldDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="licenseInstallDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="licenseStartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="licenseEndDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="licenseDuration" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="evalLicenseTimeRemaining" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="licenseDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="licensePrimaryStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="licenseStatusMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="licenseAttributes" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="licenseFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="devices" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceLicense", propOrder = {
    "entitlementId",
    "licenseType",
    "licenseSoldDate",
    "licenseInstallDate",
    "licenseStartDate",
    "licenseEndDate",
    "licenseDuration",
    "evalLicenseTimeRemaining",
    "licenseDescription",
    "licensePrimaryStatus",
    "licenseStatusMessage",
    "licenseAttributes",
    "licenseFile",
    "devices"
})
public class DeviceLicense {

    // Only entitlementId, licenseType and licenseDescription are required; the schema marks the
    // other scalar elements minOccurs="0", and they stay null when omitted.
    @XmlElement(required = true)
    protected String entitlementId;
    @XmlElement(required = true)
    protected String licenseType;
    // The dateTime schema type makes these marshal in xsd:dateTime lexical form; they are null
    // when absent, so check for null before comparing.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseSoldDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseInstallDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseStartDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseEndDate;
    // Duration and remaining time are kept as free-form strings, not parsed as durations.
    protected String licenseDuration;
    protected String evalLicenseTimeRemaining;
    @XmlElement(required = true)
    protected String licenseDescription;
    protected String licensePrimaryStatus;
    protected String licenseStatusMessage;
    protected String licenseAttributes;
    protected String licenseFile;
    // Left null until first use; getDevices creates it lazily. A devices element is required at
    // least once in the schema, yet an empty list marshals with no devices element.
    protected List<LicensableDevice> devices;

    /**
     * Gets the value of the entitlementId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntitlementId() {
        return entitlementId;
    }

    /**
     * Sets the value of the entitlementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntitlementId(String value) {
        this.entitlementId = value;
    }

    /**
     * Gets the value of the licenseType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseType() {
        return licenseType;
    }

    /**
     * Sets the value of the licenseType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseType(String value) {
        this.licenseType = value;
    }

    /**
     * Gets the value of the licenseSoldDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLicenseSoldDate() {
        return licenseSoldDate;
    }

    /**
     * Sets the value of the licenseSoldDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLicenseSoldDate(XMLGregorianCalendar value) {
        this.licenseSoldDate = value;
    }

    /**
     * Gets the value of the licenseInstallDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLicenseInstallDate() {
        return licenseInstallDate;
    }

    /**
     * Sets the value of the licenseInstallDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLicenseInstallDate(XMLGregorianCalendar value) {
        this.licenseInstallDate = value;
    }

    /**
     * Gets the value of the licenseStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLicenseStartDate() {
        return licenseStartDate;
    }

    /**
     * Sets the value of the licenseStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLicenseStartDate(XMLGregorianCalendar value) {
        this.licenseStartDate = value;
    }

    /**
     * Gets the value of the licenseEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLicenseEndDate() {
        return licenseEndDate;
    }

    /**
     * Sets the value of the licenseEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLicenseEndDate(XMLGregorianCalendar value) {
        this.licenseEndDate = value;
    }

    /**
     * Gets the value of the licenseDuration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseDuration() {
        return licenseDuration;
    }

    /**
     * Sets the value of the licenseDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseDuration(String value) {
        this.licenseDuration = value;
    }

    /**
     * Gets the value of the evalLicenseTimeRemaining property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEvalLicenseTimeRemaining() {
        return evalLicenseTimeRemaining;
    }

    /**
     * Sets the value of the evalLicenseTimeRemaining property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEvalLicenseTimeRemaining(String value) {
        this.evalLicenseTimeRemaining = value;
    }

    /**
     * Gets the value of the licenseDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseDescription() {
        return licenseDescription;
    }

    /**
     * Sets the value of the licenseDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseDescription(String value) {
        this.licenseDescription = value;
    }

    /**
     * Gets the value of the licensePrimaryStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicensePrimaryStatus() {
        return licensePrimaryStatus;
    }

    /**
     * Sets the value of the licensePrimaryStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicensePrimaryStatus(String value) {
        this.licensePrimaryStatus = value;
    }

    /**
     * Gets the value of the licenseStatusMessage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseStatusMessage() {
        return licenseStatusMessage;
    }

    /**
     * Sets the value of the licenseStatusMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseStatusMessage(String value) {
        this.licenseStatusMessage = value;
    }

    /**
     * Gets the value of the licenseAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseAttributes() {
        return licenseAttributes;
    }

    /**
     * Sets the value of the licenseAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseAttributes(String value) {
        this.licenseAttributes = value;
    }

    /**
     * Gets the value of the licenseFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicenseFile() {
        return licenseFile;
    }

    /**
     * Sets the value of the licenseFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicenseFile(String value) {
        this.licenseFile = value;
    }

    /**
     * Gets the value of the devices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the devices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LicensableDevice }
     * 
     * 
     */
    public List<LicensableDevice> getDevices() {
        // Creates the list on first access so callers can add to it directly; since there is no
        // setter, this is the only way to fill it.
        if (devices == null) {
            devices = new ArrayList<LicensableDevice>();
        }
        // Returns the live list, so changes the caller makes show up in the marshalled output.
        return this.devices;
    }

}
