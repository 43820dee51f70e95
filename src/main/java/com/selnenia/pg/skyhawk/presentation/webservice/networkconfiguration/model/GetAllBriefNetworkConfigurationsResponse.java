package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This call can be used to retrieve a collection of all IP network objects and their meta data. This is a brief detail of the network object.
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
 *         &lt;element name="BriefNetworkConfigurationList" type="BriefNetworkConfigurationList"/>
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
    "briefNetworkConfigurationList"
})
@XmlRootElement(name = "GetAllBriefNetworkConfigurationsResponse")
public class GetAllBriefNetworkConfigurationsResponse {

    // This wraps the list together with its TotalRecords count. The element is required, but null
    // is accepted and then omitted when written.
    @XmlElement(name = "BriefNetworkConfigurationList", required = true)
    protected BriefNetworkConfigurationList briefNetworkConfigurationList;

    /**
     * Gets the value of the briefNetworkConfigurationList property.
     * 
     * @return
     *     possible object is
     *     {@link BriefNetworkConfigurationList }
     *     
     */
    public BriefNetworkConfigurationList getBriefNetworkConfigurationList() {
        // This returns null if the response held no list element.
        return briefNetworkConfigurationList;
    }

    /**
     * Sets the value of the briefNetworkConfigurationList property.
     * 
     * @param value
     *     allowed object is
     *     {@link BriefNetworkConfigurationList }
     *     
     */
    public void setBriefNetworkConfigurationList(BriefNetworkConfigurationList value) {
        this.briefNetworkConfigurationList = value;
    }

}
