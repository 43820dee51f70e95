package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import com.selnenia.pg.skyhawk.common.IOIdentityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubPoolDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubPoolDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Type" type="IOIdentityType"/>
 *         &lt;element name="NumberOfAvailable" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NumberOfAssigned" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="NumberOfReserved" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPoolDetails", propOrder = {
    "type",
    "numberOfAvailable",
    "numberOfAssigned",
    "numberOfReserved"
})
public class SubPoolDetails {

    // Type is required and lacks a null check. It may be null until it is set.
    @XmlElement(name = "Type", required = true)
    protected IOIdentityType type;
    // These three are primitive int defaulting to 0. An absent count cannot be told apart from a
    // real zero.
    @XmlElement(name = "NumberOfAvailable")
    protected int numberOfAvailable;
    @XmlElement(name = "NumberOfAssigned")
    protected int numberOfAssigned;
    @XmlElement(name = "NumberOfReserved")
    protected int numberOfReserved;

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link IOIdentityType }
     *     
     */
    public IOIdentityType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link IOIdentityType }
     *     
     */
    public void setType(IOIdentityType value) {
        this.type = value;
    }

    /**
     * Gets the value of the numberOfAvailable property.
     * 
     */
    public int getNumberOfAvailable() {
        // No total is kept here. Any sum is for the caller to compute.
        return numberOfAvailable;
    }

    /**
     * Sets the value of the numberOfAvailable property.
     * 
     */
    public void setNumberOfAvailable(int value) {
        this.numberOfAvailable = value;
    }

    /**
     * Gets the value of the numberOfAssigned property.
     * 
     */
    public int getNumberOfAssigned() {
        return numberOfAssigned;
    }

    /**
     * Sets the value of the numberOfAssigned property.
     * 
     */
    public void setNumberOfAssigned(int value) {
        this.numberOfAssigned = value;
    }

    /**
     * Gets the value of the numberOfReserved property.
     * 
     */
    public int getNumberOfReserved() {
        return numberOfReserved;
    }

    /**
     * Sets the value of the numberOfReserved property.
     * 
     */
    public void setNumberOfReserved(int value) {
        this.numberOfReserved = value;
    }

}
