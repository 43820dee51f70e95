package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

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
 *         &lt;element name="applianceHostname" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "applianceHostname"
})
@XmlRootElement(name = "EditDnsConfigResponse")
public class EditDnsConfigResponse {

    // Required element of the reply, but nothing here stops it from being null when marshalled.
    @XmlElement(required = true)
    protected String applianceHostname;

    /**
     * Gets the value of the applianceHostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplianceHostname() {
        // May return null if the value was never set.
        return applianceHostname;
    }

    /**
     * Sets the value of the applianceHostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplianceHostname(String value) {
        this.applianceHostname = value;
    }

}
