package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "serverPagination"
})
@XmlRootElement(name = "FindNonProvisionedServersPagination")
public class FindNonProvisionedServersPagination {

    // Maps the capitalized "ServerPagination" element. It is required, but may be null here.
    @XmlElement(name = "ServerPagination", required = true)
    protected ServerPagination serverPagination;

    /**
     * Gets the value of the serverPagination property.
     * 
     * @return
     *     possible object is
     *     {@link ServerPagination }
     *     
     */
    public ServerPagination getServerPagination() {
        return serverPagination;
    }

    /**
     * Sets the value of the serverPagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerPagination }
     *     
     */
    public void setServerPagination(ServerPagination value) {
        // Stores the reference it is given, so later changes to that object are also marshalled.
        this.serverPagination = value;
    }

}
