package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OSProfileObjects complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * <complexType name="OSProfileObjects">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="ProfileDetails" type="{}CreateModifyProfileDetails"/>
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
@XmlType(name = "OSProfileObjects", propOrder = {
    "profileDetails",
    "isoDetails",
    "vmmServerDetails"
})
public class OSProfileObjects {

    // ProfileDetails here is a CreateModifyProfileDetails, while OSProfileDetails uses
    // ProfileDetails under the same element name. The two types must not be swapped when mapping
    // between create/modify and read payloads. The element is required by the schema but is not
    // enforced at runtime.
    @XmlElement(name = "ProfileDetails", required = true)
    protected CreateModifyProfileDetails profileDetails;
    // IsoDetails and VmmServerDetails are optional (minOccurs 0) and stay null when absent.
    // Leaving either null omits its element when marshalling.
    @XmlElement(name = "IsoDetails")
    protected IsoDetails isoDetails;
    @XmlElement(name = "VmmServerDetails")
    protected VmmServerDetails vmmServerDetails;

    /**
     * Gets the value of the profileDetails property.
     *
     * @return
     *     possible object is
     *     {@link CreateModifyProfileDetails }
     *
     */
    public CreateModifyProfileDetails getProfileDetails() {
        return profileDetails;
    }

    /**
     * Sets the value of the profileDetails property.
     *
     * @param value
     *     allowed object is
     *     {@link CreateModifyProfileDetails }
     *
     */
    public void setProfileDetails(CreateModifyProfileDetails value) {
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
