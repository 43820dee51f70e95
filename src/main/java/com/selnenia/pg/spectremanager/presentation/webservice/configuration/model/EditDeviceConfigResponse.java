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
 *         &lt;element name="applianceIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "applianceIp"
})
@XmlRootElement(name = "EditDeviceConfigResponse")
public class EditDeviceConfigResponse {

    // The single required element of the reply; a null here marshals with the element omitted
    // rather than failing in this class.
    @XmlElement(required = true)
    protected String applianceIp;

    /**
     * Gets the value of the applianceIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplianceIp() {
        // Returns whatever was set, which may be null when nothing assigned it.
        return applianceIp;
    }

    /**
     * Sets the value of the applianceIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplianceIp(String value) {
        this.applianceIp = value;
    }

}
