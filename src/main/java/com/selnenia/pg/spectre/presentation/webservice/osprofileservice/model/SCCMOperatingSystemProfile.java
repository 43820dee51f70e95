package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the protected fields directly and ignore the getters and setters.
 * Renaming a field therefore changes the XML element name unless an explicit name is added.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCCMOperatingSystemProfile", propOrder = { "isoName", "taskSequence", "shareType", "isoDomain", "isoUsername", "isoPassword",
        "useLCDrivers", "osName", "osdMethod", "networkfallback" })
public class SCCMOperatingSystemProfile {

    // required = true shapes the schema and marshalled output only. Nothing in this class rejects
    // a null value, so a null is simply left out when written.
    @XmlElement(required = true)
    protected String isoName;
    @XmlElement(required = true)
    protected String taskSequence;
    @XmlElement(required = true)
    protected String shareType;
    @XmlElement(required = true)
    protected String isoDomain;
    @XmlElement(required = true)
    protected String isoUsername;
    // The ISO share password is held and serialized as plain text in this element.
    @XmlElement(required = true)
    protected String isoPassword;
    // useLCDrivers is a String, not a boolean, so any text value passes through unchanged. Callers
    // must agree on the accepted spellings.
    @XmlElement(required = true)
    protected String useLCDrivers;
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osdMethod;
    // A primitive boolean with no required flag. It defaults to false when the element is absent,
    // so absence cannot be told apart from an explicit false.
    protected boolean networkfallback;

    /**
     * Gets the value of the isoName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsoName() {
        return isoName;
    }

    /**
     * Sets the value of the isoName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsoName(String value) {
        this.isoName = value;
    }

    /**
     * Gets the value of the taskSequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskSequence() {
        return taskSequence;
    }

    /**
     * Sets the value of the taskSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskSequence(String value) {
        this.taskSequence = value;
    }

    /**
     * Gets the value of the shareType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareType() {
        return shareType;
    }

    /**
     * Sets the value of the shareType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareType(String value) {
        this.shareType = value;
    }

    /**
     * Gets the value of the isoDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsoDomain() {
        return isoDomain;
    }

    /**
     * Sets the value of the isoDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsoDomain(String value) {
        this.isoDomain = value;
    }

    /**
     * Gets the value of the isoUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsoUsername() {
        return isoUsername;
    }

    /**
     * Sets the value of the isoUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsoUsername(String value) {
        this.isoUsername = value;
    }

    /**
     * Gets the value of the isoPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsoPassword() {
        return isoPassword;
    }

    /**
     * Sets the value of the isoPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsoPassword(String value) {
        this.isoPassword = value;
    }

    /**
     * Gets the value of the useLCDrivers property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUseLCDrivers() {
        return useLCDrivers;
    }

    /**
     * Sets the value of the useLCDrivers property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUseLCDrivers(String value) {
        this.useLCDrivers = value;
    }

    /**
     * Gets the value of the osName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the osdMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsdMethod() {
        return osdMethod;
    }

    /**
     * Sets the value of the osdMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsdMethod(String value) {
        this.osdMethod = value;
    }

    /**
     * Gets the value of the networkfallback property.
     * 
     */
    public boolean isNetworkfallback() {
        return networkfallback;
    }

    /**
     * Sets the value of the networkfallback property.
     * 
     */
    public void setNetworkfallback(boolean value) {
        this.networkfallback = value;
    }

}
