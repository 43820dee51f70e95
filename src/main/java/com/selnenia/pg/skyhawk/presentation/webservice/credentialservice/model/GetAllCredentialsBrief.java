package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import com.selnenia.pg.skyhawk.common.DeviceType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the get all credential brief service request
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "credentialType", "pagination" })
@XmlRootElement(name = "getAllCredentialsBrief")
public class GetAllCredentialsBrief {

    // Both elements are optional and may be null after unmarshalling. This request has the same
    // shape as GetAllCredentials and differs only in the root element name.
    @XmlElement(name = "CredentialType")
    protected DeviceType credentialType;
    @XmlElement(name = "Pagination")
    protected CredentialPagination pagination;

    /**
     * Gets the value of the credentialType property.
     * 
     * @return possible object is {@link DeviceType }
     */
    public DeviceType getCredentialType() {
        return credentialType;
    }

    /**
     * Sets the value of the credentialType property.
     * 
     * @param value
     *            allowed object is {@link DeviceType }
     */
    public void setCredentialType(DeviceType value) {
        this.credentialType = value;
    }

    /**
     * Gets the value of the pagination property.
     * 
     * @return possible object is {@link CredentialPagination }
     */
    public CredentialPagination getPagination() {
        return pagination;
    }

    /**
     * Sets the value of the pagination property.
     * 
     * @param value
     *            allowed object is {@link CredentialPagination }
     */
    public void setPagination(CredentialPagination value) {
        this.pagination = value;
    }

}
