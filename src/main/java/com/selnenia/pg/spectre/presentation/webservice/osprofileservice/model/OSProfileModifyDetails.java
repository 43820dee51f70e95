package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder puts ProfileId first, then ProfileDetails, then the console context. Changing it
 * changes the expected element sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileId", "profileDetails", "consoleContextParam" })
@XmlRootElement(name = "OSProfileModifyDetails")
public class OSProfileModifyDetails {

    // A primitive long: an absent ProfileId element unmarshals as 0 rather than null, so a missing
    // id cannot be told apart from id 0.
    @XmlElement(name = "ProfileId")
    protected long profileId;
    // Reuses the OSProfileObjects type from CreateOSProfile under the element name
    // "ProfileDetails". Required only in the schema, so it can still be null.
    @XmlElement(name = "ProfileDetails", required = true)
    protected OSProfileObjects profileDetails;
    // The element name is the field name "consoleContextParam", matching the other request types
    // in this package.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the profileId property.
     * 
     */
    public long getProfileId() {
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     * 
     */
    public void setProfileId(long value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the profileDetails property.
     * 
     * @return possible object is {@link OSProfileObjects }
     * 
     */
    public OSProfileObjects getProfileDetails() {
        return profileDetails;
    }

    /**
     * Sets the value of the profileDetails property.
     * 
     * @param value
     *            allowed object is {@link OSProfileObjects }
     * 
     */
    public void setProfileDetails(OSProfileObjects value) {
        this.profileDetails = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     * 
     */
    public ConsoleParameters getConsoleContextParam() {
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *            allowed object is {@link ConsoleParameters }
     * 
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
