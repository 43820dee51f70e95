package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * response with inventory information about the device
 *
 *
 * <p>Java class for anonymous complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "status",
    "inventory"
})
@XmlRootElement(name = "getInventoryResponse")
public class GetInventoryResponse {

    @XmlElement(required = true)
    protected com.selnenia.pg.skyhawk.dfm.wnmcommon.Status status;
    // inventory is optional and null when the element is absent, for example on failure.
    protected Inventory inventory;

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link Status }
     *
     */
    public com.selnenia.pg.skyhawk.dfm.wnmcommon.Status getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link Status }
     *
     */
    public void setStatus(com.selnenia.pg.skyhawk.dfm.wnmcommon.Status value) {
        this.status = value;
    }

    /**
     * Gets the value of the inventory property.
     *
     * @return
     *     possible object is
     *     {@link Inventory }
     *
     */
    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Sets the value of the inventory property.
     *
     * @param value
     *     allowed object is
     *     {@link Inventory }
     *
     */
    public void setInventory(Inventory value) {
        this.inventory = value;
    }

}
