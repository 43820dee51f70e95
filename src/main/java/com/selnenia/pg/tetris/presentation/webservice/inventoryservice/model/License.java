package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for License complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="License"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="hostAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="iDRACAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="serverType" type="ServerType"/&gt;
 *         &lt;element name="licenseComplianceStatus" type="LicenseComplianceStatus"/&gt;
 *         &lt;element name="connectionProfile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Features" type="Feature" minOccurs="0"/&gt;
 *         &lt;element name="deviceLicense" type="DeviceLicense" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "License", propOrder = {"hostAddress", "idracAddress", "serviceTag", "serverType", "licenseComplianceStatus", "connectionProfile", "features",
        "deviceLicense"})
public class License {

    // With no annotation, these elements take their names straight from the field names.
    protected String hostAddress;
    // The XML name uses the iDRAC casing, while the field does not.
    @XmlElement(name = "iDRACAddress")
    protected String idracAddress;
    protected String serviceTag;
    @XmlElement(required = true)
    protected ServerType serverType;
    @XmlElement(required = true)
    protected LicenseComplianceStatus licenseComplianceStatus;
    protected String connectionProfile;
    // The element is named "Features" but holds a single Feature, not a list.
    @XmlElement(name = "Features")
    protected Feature features;
    // This field is left null until it is first read. It has no setter, so the list is filled
    // through the getter, and the unmarshaller also adds its items there.
    protected List<DeviceLicense> deviceLicense;

    /**
     * Gets the value of the hostAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostAddress() {
        return hostAddress;
    }

    /**
     * Sets the value of the hostAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostAddress(String value) {
        this.hostAddress = value;
    }

    /**
     * Gets the value of the idracAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRACAddress() {
        return idracAddress;
    }

    /**
     * Sets the value of the idracAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIDRACAddress(String value) {
        this.idracAddress = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the serverType property.
     * 
     * @return possible object is {@link ServerType }
     * 
     */
    public ServerType getServerType() {
        return serverType;
    }

    /**
     * Sets the value of the serverType property.
     * 
     * @param value
     *            allowed object is {@link ServerType }
     * 
     */
    public void setServerType(ServerType value) {
        this.serverType = value;
    }

    /**
     * Gets the value of the licenseComplianceStatus property.
     * 
     * @return possible object is {@link LicenseComplianceStatus }
     * 
     */
    public LicenseComplianceStatus getLicenseComplianceStatus() {
        return licenseComplianceStatus;
    }

    /**
     * Sets the value of the licenseComplianceStatus property.
     * 
     * @param value
     *            allowed object is {@link LicenseComplianceStatus }
     * 
     */
    public void setLicenseComplianceStatus(LicenseComplianceStatus value) {
        this.licenseComplianceStatus = value;
    }

    /**
     * Gets the value of the connectionProfile property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectionProfile() {
        return connectionProfile;
    }

    /**
     * Sets the value of the connectionProfile property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConnectionProfile(String value) {
        this.connectionProfile = value;
    }

    /**
     * Gets the value of the features property.
     * 
     * @return possible object is {@link Feature }
     * 
     */
    public Feature getFeatures() {
        return features;
    }

    /**
     * Sets the value of the features property.
     * 
     * @param value
     *            allowed object is {@link Feature }
     * 
     */
    public void setFeatures(Feature value) {
        this.features = value;
    }

    /**
     * Gets the value of the deviceLicense property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the deviceLicense property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDeviceLicense().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DeviceLicense }
     * 
     * 
     */
    public List<DeviceLicense> getDeviceLicense() {
        if (deviceLicense == null) {
            deviceLicense = new ArrayList<>();
        }
        return this.deviceLicense;
    }

}
