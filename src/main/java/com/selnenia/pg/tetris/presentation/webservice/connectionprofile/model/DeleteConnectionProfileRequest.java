package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "profileId"
})
@XmlRootElement(name = "DeleteConnectionProfileRequest")
public class DeleteConnectionProfileRequest {

    // Primitive int, so an omitted id becomes 0 instead of failing.
    protected int profileId;

    /**
     * Gets the value of the profileId property.
     * 
     */
    public int getProfileId() {
        // Returns 0 if the request carried no id.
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
