package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="ProfileDetails" type="OSProfileObjects"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "profileId", "profileDetails" })
@XmlRootElement(name = "OSProfileModifyDetails")
public class OSProfileModifyDetails {

    // A primitive long means an omitted ProfileId reads as 0, so this id cannot signal "absent".
    @XmlElement(name = "ProfileId")
    protected long profileId;
    // This field uses OSProfileObjects, not ProfileDetails, even though the element name matches
    // the one in OSProfileDetails. The two types differ in which sub-elements are required.
    @XmlElement(name = "ProfileDetails", required = true)
    protected OSProfileObjects profileDetails;

    /**
     * Gets the value of the profileId property.
     */
    public long getProfileId() {
        // Returns 0 if ProfileId was not present in the request.
        return profileId;
    }

    /**
     * Sets the value of the profileId property.
     */
    public void setProfileId(long value) {
        this.profileId = value;
    }

    /**
     * Gets the value of the profileDetails property.
     * 
     * @return possible object is {@link OSProfileObjects }
     */
    public OSProfileObjects getProfileDetails() {
        return profileDetails;
    }

    /**
     * Sets the value of the profileDetails property.
     * 
     * @param value allowed object is {@link OSProfileObjects }
     */
    public void setProfileDetails(OSProfileObjects value) {
        this.profileDetails = value;
    }

}
