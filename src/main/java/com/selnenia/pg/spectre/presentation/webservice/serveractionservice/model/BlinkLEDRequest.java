/*
 * JAXB request bean that names the host whose LED should blink, with a required hostId string
 * followed by an int timeout.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BlinkLEDRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlinkLEDRequest", propOrder = {"hostId", "timeout"})
public class BlinkLEDRequest {

    @XmlElement(required = true)
    protected String hostId;
    // As a primitive int, it is always written, and an absent element unmarshals to 0, which
    // cannot be told apart from an explicit 0.
    protected int timeout;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String value) {
        this.hostId = value;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int value) {
        this.timeout = value;
    }

}
