package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetNetworkConfigResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetNetworkConfigResponse">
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
@XmlType(name = "SetNetworkConfigResponse", propOrder = {
    "applianceIp"
})
public class SetNetworkConfigResponse {

    // Required in the schema, yet the setter accepts null and nothing checks it here.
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
        // Returns the stored value, null if never set.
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
