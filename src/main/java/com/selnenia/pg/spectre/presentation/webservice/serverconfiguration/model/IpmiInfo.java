package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type carries only the target tag and one flag. Adding a field needs a matching propOrder
 * entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpmiInfo", propOrder = {
    "serviceTag",
    "enableIpmiOverLan"
})
public class IpmiInfo {

    @XmlElement(required = true)
    protected String serviceTag;
    // A primitive boolean cannot tell absent from false. A request that omits the element
    // therefore reads as disabling IPMI over LAN.
    protected boolean enableIpmiOverLan;

    /**
     * Nodiag/ServiceTag of iDRAC
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Enable or Disable IPMI over LAN
     * 
     */
    public boolean isEnableIpmiOverLan() {
        return enableIpmiOverLan;
    }

    /**
     * Sets the value of the enableIpmiOverLan property.
     * 
     */
    public void setEnableIpmiOverLan(boolean value) {
        this.enableIpmiOverLan = value;
    }

}
