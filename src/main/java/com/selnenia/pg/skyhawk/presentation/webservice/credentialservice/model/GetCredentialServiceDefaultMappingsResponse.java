package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the get credential service default mapping response
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "credentialServiceDefaultMappings" })
@XmlRootElement(name = "GetCredentialServiceDefaultMappingsResponse")
public class GetCredentialServiceDefaultMappingsResponse {

    // Optional element. When it is absent, this getter returns null, and the nested server,
    // chassis and IOM mappings may each be null as well.
    @XmlElement(name = "CredentialServiceDefaultMappings")
    protected CredentialServiceDefaultMappings credentialServiceDefaultMappings;

    /**
     * Gets the value of the credentialServiceDefaultMappings property.
     * 
     * @return
     *     possible object is
     *     {@link CredentialServiceDefaultMappings }
     *     
     */
    public CredentialServiceDefaultMappings getCredentialServiceDefaultMappings() {
        return credentialServiceDefaultMappings;
    }

    /**
     * Sets the value of the credentialServiceDefaultMappings property.
     * 
     * @param value
     *     allowed object is
     *     {@link CredentialServiceDefaultMappings }
     *     
     */
    public void setCredentialServiceDefaultMappings(CredentialServiceDefaultMappings value) {
        this.credentialServiceDefaultMappings = value;
    }

}
