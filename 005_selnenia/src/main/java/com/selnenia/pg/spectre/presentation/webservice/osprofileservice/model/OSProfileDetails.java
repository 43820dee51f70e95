package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileDetails">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="ProfileDetails" type="{}ProfileDetails"/>
 *         <element name="IsoDetails" type="{}IsoDetails" minOccurs="0"/>
 *         <element name="VmmServerDetails" type="{}VmmServerDetails" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileDetails", propOrder = {
    "profileId",
    "profileDetails",
    "isoDetails",
    "vmmServerDetails"
})
public class OSProfileDetails {

    // ProfileId is a primitive long, so an absent element reads as 0 and cannot be told apart from
    // an explicit 0. It also always appears when marshalled, even if it was never set.
    @XmlElement(name = "ProfileId")
    protected long profileId;
    // The element names here are capitalised (ProfileId, ProfileDetails, IsoDetails,
    // VmmServerDetails), unlike the lower-camel fields, so each @XmlElement name must be kept.
    @XmlElement(name = "ProfileDetails", required = true)
    protected ProfileDetails profileDetails;
    // IsoDetails and VmmServerDetails are optional and are null when absent. Setting one to null
    // leaves its element out of the output.
    @XmlElement(name = "IsoDetails")
    protected IsoDetails isoDetails;
    @XmlElement(name = "VmmServerDetails")
    protected VmmServerDetails vmmServerDetails;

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
     * @return
     *     possible object is
     *     {@link ProfileDetails }
     *
     */
    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    /**
     * Sets the value of the profileDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link ProfileDetails }
     *
     */
    public void setProfileDetails(ProfileDetails value) {
        this.profileDetails = value;
    }

    /**
     * Gets the value of the isoDetails property.
     *
     * @return
     *     possible object is
     *     {@link IsoDetails }
     *
     */
    public IsoDetails getIsoDetails() {
        return isoDetails;
    }

    /**
     * Sets the value of the isoDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link IsoDetails }
     *
     */
    public void setIsoDetails(IsoDetails value) {
        this.isoDetails = value;
    }

    /**
     * Gets the value of the vmmServerDetails property.
     *
     * @return
     *     possible object is
     *     {@link VmmServerDetails }
     *
     */
    public VmmServerDetails getVmmServerDetails() {
        return vmmServerDetails;
    }

    /**
     * Sets the value of the vmmServerDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link VmmServerDetails }
     *
     */
    public void setVmmServerDetails(VmmServerDetails value) {
        this.vmmServerDetails = value;
    }

}
