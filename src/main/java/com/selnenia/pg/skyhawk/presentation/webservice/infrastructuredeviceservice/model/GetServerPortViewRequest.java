/*
 * Carries the required server identifier under the GetServerPortViewRequest root element, mapped
 * by JAXB field access.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serverID"})
@XmlRootElement(name = "GetServerPortViewRequest")
public class GetServerPortViewRequest {

    // Unlike GetServerTopologicalViewRequest, this ServerID is required. Without schema
    // validation, an absent element still leaves the field null.
    @XmlElement(name = "ServerID", required = true)
    protected String serverID;

    /**
     * Gets the value of the serverID property.
     * 
     */
    public String getServerID() {
        return serverID;
    }

    /**
     * Sets the value of the serverID property.
     * 
     */
    public void setServerID(String value) {
        this.serverID = value;
    }

}
