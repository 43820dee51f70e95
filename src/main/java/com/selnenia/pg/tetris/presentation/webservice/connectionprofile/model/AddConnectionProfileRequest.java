package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "profile"
})
@XmlRootElement(name = "AddConnectionProfileRequest")
public class AddConnectionProfileRequest {

    // Required by the schema, so a request without a profile element fails validation when
    // validation is on; without validation, unmarshalling simply leaves this null.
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
        // Returns the same instance the binding filled in, so changes to it change what is
        // marshalled back.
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
        // A null value leaves the required element out when marshalled.
        this.profile = value;
    }

}
