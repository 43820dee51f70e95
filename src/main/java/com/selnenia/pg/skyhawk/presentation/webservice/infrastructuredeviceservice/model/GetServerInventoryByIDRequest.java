/*
 * Holds one server inventory identifier under the GetServerInventoryByIDRequest root element,
 * bound by JAXB.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes serverInventoryID directly, bypassing the setter, so
 * any logic added to the accessors never runs during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serverInventoryID"})
@XmlRootElement(name = "GetServerInventoryByIDRequest")
public class GetServerInventoryByIDRequest {

    // Null when the element is missing and no schema validation runs.
    @XmlElement(name = "ServerInventoryID", required = true)
    protected String serverInventoryID;

    /**
     * Gets the value of the serverInventoryID property.
     * 
     */
    public String getServerInventoryID() {
        return serverInventoryID;
    }

    /**
     * Sets the value of the serverInventoryID property.
     * 
     */
    public void setServerInventoryID(String value) {
        this.serverInventoryID = value;
    }

}
