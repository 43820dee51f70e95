package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetNetworkConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetNetworkConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="NetworkConfigInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetNetworkConfig", propOrder = {
    "networkConfigInfo"
})
public class SetNetworkConfig {

    // Uses the same NetworkConfigInfo element that the get reply returns, so one shape serves both
    // read and write.
    @XmlElement(name = "NetworkConfigInfo", required = true)
    protected NetworkConfigInfo networkConfigInfo;

    /**
     * Gets the value of the networkConfigInfo property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkConfigInfo }
     *     
     */
    public NetworkConfigInfo getNetworkConfigInfo() {
        // May be null if nothing was set.
        return networkConfigInfo;
    }

    /**
     * Sets the value of the networkConfigInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkConfigInfo }
     *     
     */
    public void setNetworkConfigInfo(NetworkConfigInfo value) {
        this.networkConfigInfo = value;
    }

}
