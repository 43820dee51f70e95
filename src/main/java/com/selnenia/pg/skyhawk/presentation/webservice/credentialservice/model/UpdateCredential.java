/*
 * Request body for updating a credential, a root element that carries one Credential. The
 * accessors just store and return that object.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An empty type name makes this an anonymous type nested in the root element declared below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "credentials"
})
@XmlRootElement(name = "UpdateCredential")
public class UpdateCredential {

    // Marked required in the schema. A null value is still only omitted when marshalling.
    @XmlElement(name = "Credentials", required = true)
    protected Credential credentials;

    public Credential getCredentials() {
        return credentials;
    }

    public void setCredentials(Credential value) {
        this.credentials = value;
    }

}
