package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This call can be used to retrieve details of an IP address network object.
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
 *         &lt;element ref="NetworkConfiguration"/>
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
    "networkConfiguration"
})
@XmlRootElement(name = "GetNetworkConfigurationResponse")
public class GetNetworkConfigurationResponse {

    // This element is not marked required, so a response with no NetworkConfiguration unmarshals
    // with this field set to null.
    @XmlElement(name = "NetworkConfiguration")
    protected NetworkConfiguration networkConfiguration;

    /**
     * Gets the value of the networkConfiguration property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkConfiguration }
     *     
     */
    public NetworkConfiguration getNetworkConfiguration() {
        return networkConfiguration;
    }

    /**
     * Sets the value of the networkConfiguration property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkConfiguration }
     *     
     */
    public void setNetworkConfiguration(NetworkConfiguration value) {
        this.networkConfiguration = value;
    }

}
