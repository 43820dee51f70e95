package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ChassisInventory" type="ChassisInventory"/>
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
    "chassisInventory"
})
@XmlRootElement(name = "GetChassisInventoryResponse")
public class GetChassisInventoryResponse {

    // Required in the response, but nothing here stops it from being null.
    @XmlElement(name = "ChassisInventory", required = true)
    protected ChassisInventory chassisInventory;

    /**
     * Gets the value of the chassisInventory property.
     *
     * @return
     *     possible object is
     *     {@link ChassisInventory }
     *
     */
    public ChassisInventory getChassisInventory() {
        // May be null if the element was missing from the input.
        return chassisInventory;
    }

    /**
     * Sets the value of the chassisInventory property.
     *
     * @param value
     *     allowed object is
     *     {@link ChassisInventory }
     *
     */
    public void setChassisInventory(ChassisInventory value) {
        // Stores the reference without copying it.
        this.chassisInventory = value;
    }

}
