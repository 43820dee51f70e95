/*
 * Request naming a host by IP as its one required element; JAXB binds the field directly, not
 * through the accessors.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for InstallOMSAonESX complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstallOMSAonESX", propOrder = {"hostIP"})
public class InstallOMSAonESX {

    // Stored as given; no format check on the address happens here.
    @XmlElement(required = true)
    protected String hostIP;

    public String getHostIP() {
        return hostIP;
    }

    public void setHostIP(String value) {
        this.hostIP = value;
    }

}
