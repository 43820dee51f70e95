package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping a single optional ServerPortView.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"serverPortView"})
@XmlRootElement(name = "GetServerPortViewResponse")
public class GetServerPortViewResponse {

    // Absent element leaves this null.
    @XmlElement(name = "ServerPortView")
    protected ServerPortView serverPortView;

    /**
     * Gets the value of the serverPortView property.
     * 
     * @return possible object is {@link ServerPortView }
     * 
     */
    public ServerPortView getServerPortView() {
        return serverPortView;
    }

    /**
     * Sets the value of the serverPortView property.
     * 
     * @param value allowed object is {@link ServerPortView }
     * 
     */
    public void setServerPortView(ServerPortView value) {
        // Stored by reference.
        this.serverPortView = value;
    }

}
