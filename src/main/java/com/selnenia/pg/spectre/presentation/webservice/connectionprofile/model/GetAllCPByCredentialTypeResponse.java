package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetAllCPByCredentialTypeResponse element of the service schema: the connection profiles
 * holding a credential of the requested type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profiles" })
@XmlRootElement(name = "GetAllCPByCredentialTypeResponse")
public class GetAllCPByCredentialTypeResponse {

    protected List<ConnectionProfile> profiles;

    public List<ConnectionProfile> getProfiles() {
        if (profiles == null) {
            profiles = new ArrayList<ConnectionProfile>();
        }
        return this.profiles;
    }

}
