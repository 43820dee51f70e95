package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for DeviceLicense complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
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
 *         &lt;element name="devices" type="LicensableDevice" maxOccurs="unbounded" minOccurs="0"/>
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
                "entitlementId", "licenseType", "licenseSoldDate", "licenseInstallDate", "licenseStartDate",
                "licenseEndDate", "licenseDuration", "evalLicenseTimeRemaining", "licenseDescription",
                "licensePrimaryStatus", "licenseStatusMessage", "licenseAttributes", "licenseFile", "devices"
})
public class DeviceLicense {

    // required only shapes the schema. Without validation, a missing entitlementId, licenseType or
    // licenseDescription just leaves the field null, and null is omitted on output.
    @XmlElement(required = true)
    protected String entitlementId;
    @XmlElement(required = true)
    protected String licenseType;
    // @XmlSchemaType fixes the xs:dateTime lexical form, so the value is written with a date and a
    // time of day. A timezone is written only if the calendar has one set.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseSoldDate;
    // Optional like the other dates: null when the element was absent, and not written when null.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseInstallDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseStartDate;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar licenseEndDate;
    // With no @XmlElement, the element is named after the field and is optional, matching
    // minOccurs="0"; a null is simply not written.
    protected String licenseDuration;
    // Kept as text rather than a duration type, so nothing here checks or computes the remaining
    // time.
    protected String evalLicenseTimeRemaining;
    // The one required string after the optional block; its position in the output is fixed by
    // propOrder, between evalLicenseTimeRemaining and licensePrimaryStatus.
    @XmlElement(required = true)
    protected String licenseDescription;
    protected String licensePrimaryStatus;
    protected String licenseStatusMessage;
    protected String licenseAttributes;
    // Carried as a plain string; no encoding or file handling happens in this class.
    protected String licenseFile;
    // Each device is written as its own devices element. Absent and empty both mean no elements,
    // and the getter below replaces null with an empty list.
    protected List<LicensableDevice> devices;

    /**
     * Gets the value of the entitlementId property.
     * 
     * @return possible object is {@link String }
     */
    public String getEntitlementId() {
        return entitlementId;
    }

    /**
     * Sets the value of the entitlementId property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setEntitlementId(String value) {
        this.entitlementId = value;
    }

    /**
     * Gets the value of the licenseType property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicenseType() {
        return licenseType;
    }

    /**
     * Sets the value of the licenseType property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicenseType(String value) {
        this.licenseType = value;
    }

    /**
     * Gets the value of the licenseSoldDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLicenseSoldDate() {
        return licenseSoldDate;
    }

    /**
     * Sets the value of the licenseSoldDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setLicenseSoldDate(XMLGregorianCalendar value) {
        this.licenseSoldDate = value;
    }

    /**
     * Gets the value of the licenseInstallDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLicenseInstallDate() {
        return licenseInstallDate;
    }

    /**
     * Sets the value of the licenseInstallDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setLicenseInstallDate(XMLGregorianCalendar value) {
        this.licenseInstallDate = value;
    }

    /**
     * Gets the value of the licenseStartDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLicenseStartDate() {
        return licenseStartDate;
    }

    /**
     * Sets the value of the licenseStartDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setLicenseStartDate(XMLGregorianCalendar value) {
        this.licenseStartDate = value;
    }

    /**
     * Gets the value of the licenseEndDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLicenseEndDate() {
        return licenseEndDate;
    }

    /**
     * Sets the value of the licenseEndDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setLicenseEndDate(XMLGregorianCalendar value) {
        this.licenseEndDate = value;
    }

    /**
     * Gets the value of the licenseDuration property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicenseDuration() {
        return licenseDuration;
    }

    /**
     * Sets the value of the licenseDuration property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicenseDuration(String value) {
        this.licenseDuration = value;
    }

    /**
     * Gets the value of the evalLicenseTimeRemaining property.
     * 
     * @return possible object is {@link String }
     */
    public String getEvalLicenseTimeRemaining() {
        return evalLicenseTimeRemaining;
    }

    /**
     * Sets the value of the evalLicenseTimeRemaining property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setEvalLicenseTimeRemaining(String value) {
        this.evalLicenseTimeRemaining = value;
    }

    /**
     * Gets the value of the licenseDescription property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicenseDescription() {
        return licenseDescription;
    }

    /**
     * Sets the value of the licenseDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicenseDescription(String value) {
        this.licenseDescription = value;
    }

    /**
     * Gets the value of the licensePrimaryStatus property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicensePrimaryStatus() {
        return licensePrimaryStatus;
    }

    /**
     * Sets the value of the licensePrimaryStatus property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicensePrimaryStatus(String value) {
        this.licensePrimaryStatus = value;
    }

    /**
     * Gets the value of the licenseStatusMessage property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicenseStatusMessage() {
        return licenseStatusMessage;
    }

    /**
     * Sets the value of the licenseStatusMessage property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicenseStatusMessage(String value) {
        this.licenseStatusMessage = value;
    }

    /**
     * Gets the value of the licenseAttributes property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicenseAttributes() {
        return licenseAttributes;
    }

    /**
     * Sets the value of the licenseAttributes property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicenseAttributes(String value) {
        this.licenseAttributes = value;
    }

    /**
     * Gets the value of the licenseFile property.
     * 
     * @return possible object is {@link String }
     */
    public String getLicenseFile() {
        return licenseFile;
    }

    /**
     * Sets the value of the licenseFile property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setLicenseFile(String value) {
        this.licenseFile = value;
    }

    /**
     * Gets the value of the devices property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the devices property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDevices().add(newItem);
     * </pre>
     * 
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LicensableDevice }
     * 
     * 
     */
    public List<LicensableDevice> getDevices() {
        // The list is created on first call and reused, so this never returns null. Just calling
        // it on a fresh object turns the field from null into an empty list, which still marshals
        // to nothing.
        if (devices == null) {
            devices = new ArrayList<LicensableDevice>();
        }
        return this.devices;
    }

}
