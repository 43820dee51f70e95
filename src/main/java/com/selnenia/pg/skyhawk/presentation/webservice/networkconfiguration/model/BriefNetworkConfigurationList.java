package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefNetworkConfigurationList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BriefNetworkConfigurationList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="TotalRecords"/>
 *         &lt;element ref="NetworkConfiguration" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefNetworkConfigurationList", propOrder = {
    "totalRecords",
    "networkConfiguration"
})
public class BriefNetworkConfigurationList {

    // TotalRecords is bound in the common namespace, unlike the other elements here, so a change
    // to that namespace string stops the count from being read or written. It is a primitive int,
    // so an absent element reads as 0, not null.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    // The schema requires at least one entry, but nothing here enforces it. An empty list is
    // written with no NetworkConfiguration elements at all.
    @XmlElement(name = "NetworkConfiguration")
    protected List<NetworkConfiguration> networkConfiguration;

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the networkConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NetworkConfiguration }
     * 
     * 
     */
    public List<NetworkConfiguration> getNetworkConfiguration() {
        // The list is created on first access, so callers never get null. The same list object is
        // returned each time, and any change to it becomes part of what is marshalled.
        if (networkConfiguration == null) {
            networkConfiguration = new ArrayList<NetworkConfiguration>();
        }
        return this.networkConfiguration;
    }

}
