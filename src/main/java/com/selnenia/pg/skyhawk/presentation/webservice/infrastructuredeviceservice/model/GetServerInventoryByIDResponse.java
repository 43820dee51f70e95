package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding at most one ServerInventory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serverInventory"})
@XmlRootElement(name = "GetServerInventoryByIDResponse")
public class GetServerInventoryByIDResponse {

    // Optional, so null is a valid result and callers must check for it.
    @XmlElement(name = "ServerInventory")
    protected ServerInventory serverInventory;

    /**
     * Gets the value of the serverInventory property.
     * 
     * @return possible object is {@link ServerInventory }
     * 
     */
    public ServerInventory getServerInventory() {
        return serverInventory;
    }

    /**
     * Sets the value of the serverInventory property.
     * 
     * @param value allowed object is {@link ServerInventory }
     * 
     */
    public void setServerInventory(ServerInventory value) {
        // Stored by reference with no copy made.
        this.serverInventory = value;
    }

}
