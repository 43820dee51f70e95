package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import com.selnenia.pg.skyhawk.common.IOIdentityType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IOIdentityRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IOIdentityRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Type" type="IOIdentityType"/>
 *         &lt;element name="NumberOfIDsToCreate" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="SubPoolID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOIdentityRequest", propOrder = {
    "type",
    "numberOfIDsToCreate",
    "subPoolID"
})
public class IOIdentityRequest {

    // Type comes first in the sequence, then NumberOfIDsToCreate, then SubPoolID, following
    // propOrder. Changing that order changes the wire format.
    @XmlElement(name = "Type", required = true)
    protected IOIdentityType type;
    // This is a primitive int, so an absent element unmarshals as 0. That makes "not sent" look
    // the same as a request for zero IDs.
    @XmlElement(name = "NumberOfIDsToCreate")
    protected int numberOfIDsToCreate;
    // required is not enforced in Java, so this may be null after unmarshalling.
    @XmlElement(name = "SubPoolID", required = true)
    protected String subPoolID;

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
     * Gets the value of the numberOfIDsToCreate property.
     * 
     */
    public int getNumberOfIDsToCreate() {
        // No range check is made here. Negative values and 0 pass straight through.
        return numberOfIDsToCreate;
    }

    /**
     * Sets the value of the numberOfIDsToCreate property.
     * 
     */
    public void setNumberOfIDsToCreate(int value) {
        this.numberOfIDsToCreate = value;
    }

    /**
     * Gets the value of the subPoolID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubPoolID() {
        return subPoolID;
    }

    /**
     * Sets the value of the subPoolID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubPoolID(String value) {
        this.subPoolID = value;
    }

}
