/*
 * Holds one page of credential entities together with a total count; the list starts empty and the
 * count starts at 0.
 */
package com.selnenia.pg.skyhawk.business.credentialmanager;

import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

public class CredentialListDTO {
    private List<CredentialEntity> credentialList = new ArrayList<CredentialEntity>();
    /**
     * Set independently of the list, so it can report a count that differs from the list size.
     */
    private int totalRecords = 0;
    public List<CredentialEntity> getCredentialList() {
        return credentialList;
    }
    public void setCredentialList(List<CredentialEntity> templateList) {
        this.credentialList = templateList;
    }
    public int getTotalRecords() {
        return totalRecords;
    }
    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
   
}
