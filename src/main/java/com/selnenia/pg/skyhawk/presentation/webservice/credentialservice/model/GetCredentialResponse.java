package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This response class represents the get credential service response
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "credentials" })
@XmlRootElement(name = "GetCredentialResponse")
public class GetCredentialResponse {

    // Required in the schema, but the field may still be null until a credential is set. Nothing
    // here enforces the requirement.
    @XmlElement(name = "Credentials", required = true)
    protected Credential credentials;

    
    /**
     * Gets the value of the credentials property.
     * 
     * @return
     *     possible object is
     *     {@link Credential }
     *     
     */
    public Credential getCredentials() {
        return credentials;
    }

    /**
     * Sets the value of the credentials property.
     * 
     * @param value
     *     allowed object is
     *     {@link Credential }
     *     
     */
    public void setCredentials(Credential value) {
        this.credentials = value;
    }

}
