package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for fetching one profile by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetConnectionProfileRequest", propOrder = { "profileId" })
public class GetConnectionProfileRequest {

    // A primitive int, so an unset id is sent as 0 rather than left out. Zero cannot be told apart
    // from a real id of 0.
    protected int profileId;

    /**
     * Gets the value of the profileId property.
     * 
     */
    public int getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     * 
     */
    public void setProfileId(int value) {
        this.profileId = value;
    }

}
