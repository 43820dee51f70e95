/*
 * JAXB request bean with a single required hostId string that identifies the server whose LED is
 * cleared.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ClearLEDRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClearLEDRequest", propOrder = {"hostId"})
public class ClearLEDRequest {

    // Required only in the schema; a null hostId is accepted here and simply not written.
    @XmlElement(required = true)
    protected String hostId;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String value) {
        this.hostId = value;
    }

}
