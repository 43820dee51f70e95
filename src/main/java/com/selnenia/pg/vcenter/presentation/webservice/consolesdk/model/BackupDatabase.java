package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shareUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shareUsername" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sharePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "shareUrl",
    "shareUsername",
    "sharePassword"
})
@XmlRootElement(name = "BackupDatabase")
public class BackupDatabase {

    // The share fields, including the password, are held as plain Strings and marshalled as plain
    // element text.
    @XmlElement(required = true)
    protected String shareUrl;
    @XmlElement(required = true)
    protected String shareUsername;
    // The password goes out as plain element text, so anything that logs the marshalled request
    // also writes it out.
    @XmlElement(required = true)
    protected String sharePassword;

    /**
     * Gets the value of the shareUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Sets the value of the shareUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUrl(String value) {
        this.shareUrl = value;
    }

    /**
     * Gets the value of the shareUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUsername() {
        return shareUsername;
    }

    /**
     * Sets the value of the shareUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUsername(String value) {
        this.shareUsername = value;
    }

    /**
     * Gets the value of the sharePassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePassword() {
        return sharePassword;
    }

    /**
     * Sets the value of the sharePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePassword(String value) {
        this.sharePassword = value;
    }

}
