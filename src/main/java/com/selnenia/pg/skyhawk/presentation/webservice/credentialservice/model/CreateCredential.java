package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The class represents the create credential service request
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "credentials" })
@XmlRootElement(name = "CreateCredential")
public class CreateCredential {

    // required=true marks the element as mandatory in the schema only. The Java field can still be
    // null and has to be checked by whatever handles the request.
    @XmlElement(name = "Credentials", required = true)
    protected Credential credentials;

    /**
     * Gets the value of the credentials property.
     * 
     * @return possible object is {@link Credential }
     */
    public Credential getCredentials() {
        return credentials;
    }

    /**
     * Sets the value of the credentials property.
     * 
     * @param value
     *            allowed object is {@link Credential }
     */
    public void setCredentials(Credential value) {
        this.credentials = value;
    }

}
