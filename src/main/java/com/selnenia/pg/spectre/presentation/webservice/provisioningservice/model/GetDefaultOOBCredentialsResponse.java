package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The response wraps exactly one credential element, which is marked required by the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetDefaultOOBCredentialsResponse", propOrder = {
    "credential"
})
public class GetDefaultOOBCredentialsResponse {

    // JAXB writes this field directly, and a null value is not rejected at runtime.
    @XmlElement(required = true)
    protected Credentials credential;

    /**
     * Gets the value of the credential property.
     * 
     * @return
     *     possible object is
     *     {@link Credentials }
     *     
     */
    public Credentials getCredential() {
        return credential;
    }

    /**
     * Sets the value of the credential property.
     * 
     * @param value
     *     allowed object is
     *     {@link Credentials }
     *     
     */
    public void setCredential(Credentials value) {
        this.credential = value;
    }

}
