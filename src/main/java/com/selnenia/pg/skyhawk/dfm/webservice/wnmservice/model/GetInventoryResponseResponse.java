package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="status" type="status"/>
 *         &lt;element name="inventory" type="{}inventory" minOccurs="0"/>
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
    "status",
    "inventory"
})
@XmlRootElement(name = "getInventoryResponseResponse")
public class GetInventoryResponseResponse {

    // Status is required, while inventory below is optional, so a response can carry a status
    // alone, with no inventory attached.
    @XmlElement(required = true)
    protected Status status;
    // Null means the inventory element was absent from the XML. It is not an empty inventory, so
    // callers must check for null before reading through it.
    protected Inventory inventory;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link Status }
     * 
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link Status }
     * 
     */
    public void setStatus(Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the inventory property.
     * 
     * @return possible object is {@link Inventory }
     * 
     */
    public Inventory getInventory() {
        // May return null because the schema marks inventory minOccurs="0".
        return inventory;
    }

    /**
     * Sets the value of the inventory property.
     * 
     * @param value allowed object is {@link Inventory }
     * 
     */
    public void setInventory(Inventory value) {
        this.inventory = value;
    }

}
