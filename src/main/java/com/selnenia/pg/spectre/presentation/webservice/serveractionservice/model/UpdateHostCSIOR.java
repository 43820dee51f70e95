/*
 * Request naming a host by IP together with a boolean Enable flag.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for UpdateHostCSIOR complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateHostCSIOR", propOrder = {"hostIP", "enable"})
public class UpdateHostCSIOR {

    // Required and listed first in propOrder, ahead of Enable.
    @XmlElement(required = true)
    protected String hostIP;
    // Primitive boolean: a request missing Enable unmarshals as false.
    @XmlElement(name = "Enable")
    protected boolean enable;

    public String getHostIP() {
        return hostIP;
    }

    public void setHostIP(String value) {
        this.hostIP = value;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean value) {
        this.enable = value;
    }

}
