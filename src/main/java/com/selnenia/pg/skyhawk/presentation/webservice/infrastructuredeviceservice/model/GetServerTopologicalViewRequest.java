/*
 * Carries an optional server identifier under the GetServerTopologicalViewRequest root element,
 * bound by JAXB.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serverID"})
@XmlRootElement(name = "GetServerTopologicalViewRequest")
public class GetServerTopologicalViewRequest {

    // Optional element: when the field is null, marshalling omits ServerID entirely rather than
    // writing an empty tag, and unmarshalling a request without it leaves the field null.
    @XmlElement(name = "ServerID")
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
