package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Used by some network data objects
 * 
 * <p>Java class for IPAddressPoolUsage complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IPAddressPoolUsage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TotalNumberOfAddresses" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NumberOfAvailableAddresses" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NumberOfUsedAddresses" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="UsageDetails" type="IPAddressPoolUsageDetails" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddressPoolUsage", propOrder = {
    "totalNumberOfAddresses",
    "numberOfAvailableAddresses",
    "numberOfUsedAddresses",
    "usageDetails"
})
public class IPAddressPoolUsage {

    // All three counts are primitive ints. A missing element therefore reads as 0, and nothing
    // checks that the used and available counts add up to the total.
    @XmlElement(name = "TotalNumberOfAddresses")
    protected int totalNumberOfAddresses;
    @XmlElement(name = "NumberOfAvailableAddresses")
    protected int numberOfAvailableAddresses;
    @XmlElement(name = "NumberOfUsedAddresses")
    protected int numberOfUsedAddresses;
    // UsageDetails may repeat any number of times, including none, and stays null until the getter
    // is called.
    @XmlElement(name = "UsageDetails")
    protected List<IPAddressPoolUsageDetails> usageDetails;

    /**
     * Gets the value of the totalNumberOfAddresses property.
     * 
     */
    public int getTotalNumberOfAddresses() {
        return totalNumberOfAddresses;
    }

    /**
     * Sets the value of the totalNumberOfAddresses property.
     * 
     */
    public void setTotalNumberOfAddresses(int value) {
        this.totalNumberOfAddresses = value;
    }

    /**
     * Gets the value of the numberOfAvailableAddresses property.
     * 
     */
    public int getNumberOfAvailableAddresses() {
        return numberOfAvailableAddresses;
    }

    /**
     * Sets the value of the numberOfAvailableAddresses property.
     * 
     */
    public void setNumberOfAvailableAddresses(int value) {
        this.numberOfAvailableAddresses = value;
    }

    /**
     * Gets the value of the numberOfUsedAddresses property.
     * 
     */
    public int getNumberOfUsedAddresses() {
        return numberOfUsedAddresses;
    }

    /**
     * Sets the value of the numberOfUsedAddresses property.
     * 
     */
    public void setNumberOfUsedAddresses(int value) {
        this.numberOfUsedAddresses = value;
    }

    /**
     * Gets the value of the usageDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the usageDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUsageDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IPAddressPoolUsageDetails }
     * 
     * 
     */
    public List<IPAddressPoolUsageDetails> getUsageDetails() {
        // The list is created on first access, which keeps the getter free of null. The same live
        // list is returned on every call.
        if (usageDetails == null) {
            usageDetails = new ArrayList<IPAddressPoolUsageDetails>();
        }
        return this.usageDetails;
    }

}
