package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 					A POJO class representing a StorageDevice in SKH.
 * 				
 * 
 * <p>Java class for StorageDevice complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StorageDevice">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="StorageDeviceID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IpAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="EnableAuthentication" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="CredentialGuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDevice", propOrder = {
    "storageDeviceID",
    "name",
    "ipAddress",
    "port",
    "enableAuthentication",
    "credentialGuid"
})
public class StorageDevice {

    // Optional; null omits the element.
    @XmlElement(name = "StorageDeviceID")
    protected String storageDeviceID;
    // Required by the schema, but this class does not enforce it, and a null name is simply left
    // out.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Also required yet unchecked; it is kept as a plain string with no format validation here.
    @XmlElement(name = "IpAddress", required = true)
    protected String ipAddress;
    // A boxed Integer, so null means absent and the element is omitted. It differs from the
    // primitive fields, which cannot tell absence from zero.
    @XmlElement(name = "Port")
    protected Integer port;
    // This is primitive, so a missing element reads as false and false is always written.
    @XmlElement(name = "EnableAuthentication")
    protected boolean enableAuthentication;
    // Optional; null leaves the element out.
    @XmlElement(name = "CredentialGuid")
    protected String credentialGuid;

    /**
     * Gets the value of the storageDeviceID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStorageDeviceID() {
        return storageDeviceID;
    }

    /**
     * Sets the value of the storageDeviceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStorageDeviceID(String value) {
        this.storageDeviceID = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPort(Integer value) {
        this.port = value;
    }

    /**
     * Gets the value of the enableAuthentication property.
     * 
     */
    public boolean isEnableAuthentication() {
        return enableAuthentication;
    }

    /**
     * Sets the value of the enableAuthentication property.
     * 
     */
    public void setEnableAuthentication(boolean value) {
        this.enableAuthentication = value;
    }

    /**
     * Gets the value of the credentialGuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentialGuid() {
        return credentialGuid;
    }

    /**
     * Sets the value of the credentialGuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentialGuid(String value) {
        this.credentialGuid = value;
    }

}
