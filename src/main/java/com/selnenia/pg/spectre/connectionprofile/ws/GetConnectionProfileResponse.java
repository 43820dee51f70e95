package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Response body for the single-profile fetch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetConnectionProfileResponse", propOrder = { "profile" })
public class GetConnectionProfileResponse {

    // No required flag and not primitive, so the profile may be null. A reply that omits the
    // element gives null here, and callers must handle that.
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
