package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This call can be used to retrieve the template details for a particular IP network object.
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
 *         &lt;element name="NetworkConfigurationID" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
    "networkConfigurationID"
})
@XmlRootElement(name = "GetTemplatesByNetworkID")
public class GetTemplatesByNetworkID {

    // This is the ID of the network whose templates are listed. It is required, yet a null value
    // passes without any error.
    @XmlElement(name = "NetworkConfigurationID", required = true)
    protected String networkConfigurationID;

    /**
     * Gets the value of the networkConfigurationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkConfigurationID() {
        return networkConfigurationID;
    }

    /**
     * Sets the value of the networkConfigurationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkConfigurationID(String value) {
        this.networkConfigurationID = value;
    }

}
