/*
 * Carries a list of credentials together with a record count for XML binding, where each list item
 * is written as a credential element.
 */
package com.selnenia.pg.orion.security.credential.entity;

import java.util.LinkedList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class CredentialEntityList{
    
    private List<CredentialEntity> credentialList = new LinkedList<CredentialEntity>();
    /**
     * Set independently of the list, so it need not equal the list's size.
     */
    private int totalRecords;

    public CredentialEntityList() {
        super();
        this.totalRecords = 0;
    }

    @XmlElement(name="credential")
    public List<CredentialEntity> getCredentialList() {
        return credentialList;
    }

    public void setCredentialList(List<CredentialEntity> viewObjectList) {
        this.credentialList = viewObjectList;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
