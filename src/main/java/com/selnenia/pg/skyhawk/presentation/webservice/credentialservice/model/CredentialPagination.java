package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import com.selnenia.pg.skyhawk.common.Pagination;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Model to hold criteria for pagination
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CredentialPagination", propOrder = { "sortBy" })
public class CredentialPagination extends Pagination {

    // Sort field is required in the schema. An unknown wire value is rejected by
    // CredentialSortField when it is resolved.
    @XmlElement(name = "SortBy", required = true)
    protected CredentialSortField sortBy;

    
    /**
     * Gets the value of the sortBy property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialSortField }
     *     
     */
    public CredentialSortField getSortBy() {
        return sortBy;
    }

    /**
     * Sets the value of the sortBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialSortField }
     *     
     */
    public void setSortBy(CredentialSortField value) {
        this.sortBy = value;
    }

}
