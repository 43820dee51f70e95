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
 *         &lt;element name="InventoryId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "inventoryId"
})
@XmlRootElement(name = "GetChassisInventory")
public class GetChassisInventory {

    // Optional, so a request may carry no inventory ID and this field is then null.
    @XmlElement(name = "InventoryId")
    protected String inventoryId;

    /**
     * Gets the value of the inventoryId property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getInventoryId() {
        // Null is valid; callers must decide how to handle a missing ID.
        return inventoryId;
    }

    /**
     * Sets the value of the inventoryId property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setInventoryId(String value) {
        // Setting null omits InventoryId from the request.
        this.inventoryId = value;
    }

}
