/*
 * Root response element listing CredentialTypes entries; JAXB writes them in list order as
 * repeated allTypes elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetAllCredentialTypeResponse element of the service schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "allTypes" })
@XmlRootElement(name = "GetAllCredentialTypeResponse")
public class GetAllCredentialTypeResponse {

    protected List<CredentialTypes> allTypes;

    // The list is created on first call, so this never returns null. There is no setter, so
    // callers add or remove entries on the returned live list.
    public List<CredentialTypes> getAllTypes() {
        if (allTypes == null) {
            allTypes = new ArrayList<CredentialTypes>();
        }
        return this.allTypes;
    }

}
