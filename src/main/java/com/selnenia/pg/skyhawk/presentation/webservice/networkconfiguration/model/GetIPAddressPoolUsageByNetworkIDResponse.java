package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This call can be used to retrieve IP address usage details on a particular IP network object.
 * 
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IPAddressPoolUsage" type="IPAddressPoolUsage"/>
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
    "ipAddressPoolUsage"
})
@XmlRootElement(name = "GetIPAddressPoolUsageByNetworkIDResponse")
public class GetIPAddressPoolUsageByNetworkIDResponse {

    // The getter and setter use the capitalised name IPAddressPoolUsage, while the field is
    // ipAddressPoolUsage. Binding goes through the field, because of FIELD access, so renaming the
    // accessors does not change the XML.
    @XmlElement(name = "IPAddressPoolUsage", required = true)
    protected IPAddressPoolUsage ipAddressPoolUsage;

    /**
     * Gets the value of the ipAddressPoolUsage property.
     * 
     * @return
     *     possible object is
     *     {@link IPAddressPoolUsage }
     *     
     */
    public IPAddressPoolUsage getIPAddressPoolUsage() {
        return ipAddressPoolUsage;
    }

    /**
     * Sets the value of the ipAddressPoolUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link IPAddressPoolUsage }
     *     
     */
    public void setIPAddressPoolUsage(IPAddressPoolUsage value) {
        this.ipAddressPoolUsage = value;
    }

}
