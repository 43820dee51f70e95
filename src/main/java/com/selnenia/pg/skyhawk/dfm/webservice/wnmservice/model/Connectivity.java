package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for connectivity complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectivity", propOrder = {"connectingPort", "portID"})
public class Connectivity {

    // The schema requires connectingPort, but a Java instance can still hold null here.
    @XmlElement(required = true)
    protected SwitchPort connectingPort;
    // The field is named portID, yet it holds a whole ConnectedEndpoint, meaning the endpoint's
    // system and port details. It is optional.
    protected ConnectedEndpoint portID;

    /**
     * Gets the value of the connectingPort property.
     *
     * @return possible object is
     * {@link SwitchPort }
     */
    public SwitchPort getConnectingPort() {
        return connectingPort;
    }

    /**
     * Sets the value of the connectingPort property.
     *
     * @param value allowed object is
     *              {@link SwitchPort }
     */
    public void setConnectingPort(SwitchPort value) {
        this.connectingPort = value;
    }

    /**
     * Gets the value of the portID property.
     *
     * @return possible object is
     * {@link ConnectedEndpoint }
     */
    public ConnectedEndpoint getPortID() {
        return portID;
    }

    /**
     * Sets the value of the portID property.
     *
     * @param value allowed object is
     *              {@link ConnectedEndpoint }
     */
    public void setPortID(ConnectedEndpoint value) {
        this.portID = value;
    }

}
