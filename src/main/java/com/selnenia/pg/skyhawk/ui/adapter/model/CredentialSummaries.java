package com.selnenia.pg.skyhawk.ui.adapter.model;

import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.CredentialBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of credential briefs together with a total count that is kept apart from the list size.
 */
public class CredentialSummaries {

    protected List<CredentialBrief> briefs;
    /**
     * Set only by its setter and never derived from the briefs list, so it can differ from the
     * list size, for example a page of 10 briefs with a total of 57.
     */
    protected int totalCount;

    /**
     * Gets the value of the briefs property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialBrief }
     *     
     */
    public List<CredentialBrief> getBriefs() {
    	// Lazily creates an empty list so callers can add to the result without a null check;
    	// after setBriefs(null) the next call makes a fresh empty list.
    	if (briefs == null) {
    		briefs = new ArrayList<>();
    	}
        return briefs;
    }

    /**
     * Sets the value of the briefs property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialBrief }
     *     
     */
    public void setBriefs(List<CredentialBrief> value) {
        // Keeps the caller's list reference, so later changes to that list show up here.
        this.briefs = value;
    }

    /**
     * Gets the value of the totalCount property.
     * 
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the totalCount property.
     * 
     */
    public void setTotalCount(int value) {
        this.totalCount = value;
    }

}
