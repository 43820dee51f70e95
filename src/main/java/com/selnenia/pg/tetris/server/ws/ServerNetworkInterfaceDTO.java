package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerNetworkInterfaceDTO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerNetworkInterfaceDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="networkInterfaceId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="currentMacAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="permanentMacAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="productName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vendorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerNetworkInterfaceDTO", propOrder = {
    "networkInterfaceId",
    "currentMacAddress",
    "permanentMacAddress",
    "fqdd",
    "productName",
    "vendorName"
})
public class ServerNetworkInterfaceDTO {

    // networkInterfaceId is a primitive long, so an unset id goes out as 0.
    protected long networkInterfaceId;
    // All string elements are required by the schema, but nothing in this class stops them from
    // being null. Any check happens only where the caller validates them.
    @XmlElement(required = true)
    protected String currentMacAddress;
    @XmlElement(required = true)
    protected String permanentMacAddress;
    @XmlElement(required = true)
    protected String fqdd;
    @XmlElement(required = true)
    protected String productName;
    @XmlElement(required = true)
    protected String vendorName;

    /**
     * Gets the value of the networkInterfaceId property.
     * 
     */
    public long getNetworkInterfaceId() {
        return networkInterfaceId;
    }

    /**
     * Sets the value of the networkInterfaceId property.
     * 
     */
    public void setNetworkInterfaceId(long value) {
        this.networkInterfaceId = value;
    }

    /**
     * Gets the value of the currentMacAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentMacAddress() {
        return currentMacAddress;
    }

    /**
     * Sets the value of the currentMacAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentMacAddress(String value) {
        this.currentMacAddress = value;
    }

    /**
     * Gets the value of the permanentMacAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPermanentMacAddress() {
        return permanentMacAddress;
    }

    /**
     * Sets the value of the permanentMacAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPermanentMacAddress(String value) {
        this.permanentMacAddress = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFqdd() {
        return fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFqdd(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the productName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProductName() {
        return productName;
    }

    /**
     * Sets the value of the productName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProductName(String value) {
        this.productName = value;
    }

    /**
     * Gets the value of the vendorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

}
