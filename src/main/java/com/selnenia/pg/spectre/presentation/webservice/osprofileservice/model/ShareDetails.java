package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order in which child elements are written and must list every bound field
 * exactly once. Adding or renaming a field without updating it makes JAXB fail when the context is
 * created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShareDetails", propOrder = { "sharePath", "shareIP", "shareName", "isoFile", "shareUserName", "sharePIN", "shareWorkGroup",
        "shareType" })
public class ShareDetails {

    // Every element is declared required, yet all are Strings that start as null. Producers must
    // set each one for output that follows the schema.
    @XmlElement(required = true)
    protected String sharePath;
    // shareIP is free text. No address format is checked here.
    @XmlElement(required = true)
    protected String shareIP;
    @XmlElement(required = true)
    protected String shareName;
    @XmlElement(required = true)
    protected String isoFile;
    @XmlElement(required = true)
    protected String shareUserName;
    // sharePIN is carried as plain text in the XML like the other share credentials.
    @XmlElement(required = true)
    protected String sharePIN;
    @XmlElement(required = true)
    protected String shareWorkGroup;
    // shareType is a String rather than an enum, so values are not restricted by this class.
    @XmlElement(required = true)
    protected String shareType;

    /**
     * Gets the value of the sharePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePath() {
        return sharePath;
    }

    /**
     * Sets the value of the sharePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePath(String value) {
        this.sharePath = value;
    }

    /**
     * Gets the value of the shareIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareIP() {
        return shareIP;
    }

    /**
     * Sets the value of the shareIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareIP(String value) {
        this.shareIP = value;
    }

    /**
     * Gets the value of the shareName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareName() {
        return shareName;
    }

    /**
     * Sets the value of the shareName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareName(String value) {
        this.shareName = value;
    }

    /**
     * Gets the value of the isoFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsoFile() {
        return isoFile;
    }

    /**
     * Sets the value of the isoFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsoFile(String value) {
        this.isoFile = value;
    }

    /**
     * Gets the value of the shareUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUserName() {
        return shareUserName;
    }

    /**
     * Sets the value of the shareUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUserName(String value) {
        this.shareUserName = value;
    }

    /**
     * Gets the value of the sharePIN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePIN() {
        return sharePIN;
    }

    /**
     * Sets the value of the sharePIN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePIN(String value) {
        this.sharePIN = value;
    }

    /**
     * Gets the value of the shareWorkGroup property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareWorkGroup() {
        return shareWorkGroup;
    }

    /**
     * Sets the value of the shareWorkGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareWorkGroup(String value) {
        this.shareWorkGroup = value;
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

}
