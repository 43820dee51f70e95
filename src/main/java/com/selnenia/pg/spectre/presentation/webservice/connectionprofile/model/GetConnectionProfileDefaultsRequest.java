/*
 * Root request element whose only content is a DefaultsType value, which JAXB binds directly from
 * the field.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetConnectionProfileDefaultsRequest element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "defaultsType" })
@XmlRootElement(name = "GetConnectionProfileDefaultsRequest")
public class GetConnectionProfileDefaultsRequest {

    // Stays null until setDefaultsType is called; JAXB leaves out a null element instead of
    // writing an empty one.
    protected DefaultsType defaultsType;

    public DefaultsType getDefaultsType() {
        return defaultsType;
    }

    public void setDefaultsType(DefaultsType value) {
        this.defaultsType = value;
    }

}
