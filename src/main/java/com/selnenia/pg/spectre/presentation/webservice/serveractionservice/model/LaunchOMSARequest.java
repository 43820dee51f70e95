/*
 * Request whose single required element, vCenterIPorHostName, JAXB binds straight from the field.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LaunchOMSARequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaunchOMSARequest", propOrder = {"vCenterIPorHostName"})
public class LaunchOMSARequest {

    // The element name comes from the field name, so renaming the field changes the XML contract
    // with clients.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;

    public String getVCenterIPorHostName() {
        return vCenterIPorHostName;
    }

    public void setVCenterIPorHostName(String value) {
        this.vCenterIPorHostName = value;
    }

}
