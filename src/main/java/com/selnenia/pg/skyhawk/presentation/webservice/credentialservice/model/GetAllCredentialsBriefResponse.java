package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the get all credential brief service
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "totalRecords", "credentialBrief" })
@XmlRootElement(name = "getAllCredentialsBriefResponse")
public class GetAllCredentialsBriefResponse {

    // TotalRecords lives in the common namespace, not in this type's own namespace. Changing the
    // namespace breaks clients that match on it.
    @XmlElement(name = "TotalRecords", namespace = "http://pg.selnenia.com/skyhawk/common")
    protected int totalRecords;
    @XmlElement(name = "CredentialBrief", required = true)
    protected List<CredentialBrief> credentialBrief;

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
     * Gets the value of the credentialBrief property.
     * 
     */
    public List<CredentialBrief> getCredentialBrief() {
        // The list is created lazily, so this getter never returns null. There is no setter, so
        // callers add entries through the returned list.
        if (credentialBrief == null) {
            credentialBrief = new ArrayList<CredentialBrief>();
        }
        return this.credentialBrief;
    }

}
