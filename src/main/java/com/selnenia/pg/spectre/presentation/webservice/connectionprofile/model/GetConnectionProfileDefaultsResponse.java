/*
 * Root response element wrapping one ConnectionProfileDefaults, so the reply carries a profile id
 * together with its defaults type as nested elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetConnectionProfileDefaultsResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "defaultConnectionProfile" })
@XmlRootElement(name = "GetConnectionProfileDefaultsResponse")
public class GetConnectionProfileDefaultsResponse {

    // The setter stores the reference it is given, so changes made to that object after setting
    // still appear when the response is marshalled.
    protected ConnectionProfileDefaults defaultConnectionProfile;

    public ConnectionProfileDefaults getDefaultConnectionProfile() {
        return defaultConnectionProfile;
    }

    public void setDefaultConnectionProfile(ConnectionProfileDefaults value) {
        this.defaultConnectionProfile = value;
    }

}
