package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Model to hold all credentials response
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "totalRecords", "credentials" })
@XmlRootElement(name = "getAllCredentialsResponse")
public class GetAllCredentialsResponse {

    // TotalRecords uses the common namespace and, being an int, defaults to 0 when unset.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    @XmlElement(name = "Credentials", required = true)
    protected List<Credential> credentials;

    /**
     * Gets the value of the totalRecords property.
     * 
     */
    public int getTotalRecords() {
        return totalRecords;
    }

    /**
     * Sets the value of the totalRecords property.
     * 
     */
    public void setTotalRecords(int value) {
        this.totalRecords = value;
    }

    /**
     * Gets the value of the credentials property.
     * 
     */
    public List<Credential> getCredentials() {
        // The list is created lazily, so this getter never returns null. Entries are added by
        // mutating the returned list, since there is no setter.
        if (credentials == null) {
            credentials = new ArrayList<Credential>();
        }
        return this.credentials;
    }

}
