package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateConnectionProfileRequest complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateConnectionProfileRequest", propOrder = {
    "profile"
})
public class UpdateConnectionProfileRequest {

    // Marked required for schema validation only; JAXB unmarshalling does not reject a missing
    // element, so the field can still be null after reading a request.
    @XmlElement(required = true)
    protected ConnectionProfile profile;

    /**
     * Gets the value of the profile property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionProfile }
     *     
     */
    public ConnectionProfile getProfile() {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionProfile }
     *     
     */
    public void setProfile(ConnectionProfile value) {
        this.profile = value;
    }

}
