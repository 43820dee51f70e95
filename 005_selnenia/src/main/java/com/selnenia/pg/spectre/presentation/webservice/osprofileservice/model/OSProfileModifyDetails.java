package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileModifyDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileModifyDetails">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="ProfileDetails" type="{}OSProfileObjects"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileModifyDetails", propOrder = {
    "profileId",
    "profileDetails"
})
public class OSProfileModifyDetails {

    // The ProfileId element is a primitive long, so an omitted id unmarshals as 0. Only the
    // explicit name keeps the capitalised element.
    @XmlElement(name = "ProfileId")
    protected long profileId;
    // The element is named ProfileDetails but holds a whole OSProfileObjects (profile, ISO and VMM
    // server parts), not a ProfileDetails. Changing the field type would change the wire format.
    @XmlElement(name = "ProfileDetails", required = true)
    protected OSProfileObjects profileDetails;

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
     *     {@link OSProfileObjects }
     *
     */
    public OSProfileObjects getProfileDetails() {
        return profileDetails;
    }

    /**
     * Sets the value of the profileDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link OSProfileObjects }
     *
     */
    public void setProfileDetails(OSProfileObjects value) {
        this.profileDetails = value;
    }

}
