package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import com.selnenia.pg.skyhawk.common.NetworkType;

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
 *         &lt;element name="NetworkType" type="NetworkType" minOccurs="0"/>
 *         &lt;element name="Pagination" type="NetworkPagination" minOccurs="0"/>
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
    "networkType",
    "pagination"
})
@XmlRootElement(name = "GetAllBriefNetworkConfigurations")
public class GetAllBriefNetworkConfigurations {

    // Both fields are optional, and either one is null when its element is absent. A null
    // NetworkType or Pagination is simply left out of the request.
    @XmlElement(name = "NetworkType")
    protected NetworkType networkType;
    // NetworkPagination extends the common Pagination type. When this field is present, it must
    // also carry SortBy.
    @XmlElement(name = "Pagination")
    protected NetworkPagination pagination;

    /**
     * Gets the value of the networkType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkType }
     *     
     */
    public NetworkType getNetworkType() {
        // A null result means no network type filter was sent.
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkType }
     *     
     */
    public void setNetworkType(NetworkType value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the pagination property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkPagination }
     *     
     */
    public NetworkPagination getPagination() {
        // A null result means no pagination options were sent.
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkPagination }
     *     
     */
    public void setPagination(NetworkPagination value) {
        this.pagination = value;
    }

}
