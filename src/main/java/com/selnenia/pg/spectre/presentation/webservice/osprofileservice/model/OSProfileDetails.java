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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OSProfileDetails"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ProfileId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="ProfileDetails" type="ProfileDetails"/&gt;
 *         &lt;element name="WinPEDetails" type="WinPEDetails"/&gt;
 *         &lt;element name="VmmServerDetails" type="VmmServerDetails" minOccurs="0"/&gt;
 *         &lt;element name="OmsaDetails" type="OmsaDetails" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OSProfileDetails", propOrder = {
"profileId",
"profileDetails",
"winPEDetails",
"vmmServerDetails",
"omsaDetails"
})
public class OSProfileDetails {

    // A primitive long always carries a value. When the element is absent on input the id reads as
    // 0, so 0 cannot be told apart from "not sent".
    @XmlElement(name = "ProfileId")
    protected long profileId;
    // required = true is checked only when the schema is validated; the setter accepts null, and
    // marshalling then simply leaves the element out.
    @XmlElement(name = "ProfileDetails", required = true)
    protected ProfileDetails profileDetails;
    // WinPEDetails is required here but optional in OSProfileObjects. A read returns it, while a
    // create or modify may omit it.
    @XmlElement(name = "WinPEDetails", required = true)
    protected WinPEDetails winPEDetails;
    // This and OmsaDetails are optional (minOccurs 0), so callers must handle null from their
    // getters.
    @XmlElement(name = "VmmServerDetails")
    protected VmmServerDetails vmmServerDetails;
    @XmlElement(name = "OmsaDetails")
    protected OmsaDetails omsaDetails;

    /**
     * Gets the value of the profileId property.
     * 
     */
    public long getProfileId() {
        // Returns 0 when the element was absent in the input document.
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
     * Gets the value of the winPEDetails property.
     * 
     * @return
     *     possible object is
     *     {@link WinPEDetails }
     *     
     */
    public WinPEDetails getWinPEDetails() {
        return winPEDetails;
    }

    /**
     * Sets the value of the winPEDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link WinPEDetails }
     *     
     */
    public void setWinPEDetails(WinPEDetails value) {
        this.winPEDetails = value;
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

    /**
     * Gets the value of the omsaDetails property.
     * 
     * @return
     *     possible object is
     *     {@link OmsaDetails }
     *     
     */
    public OmsaDetails getOmsaDetails() {
        return omsaDetails;
    }

    /**
     * Sets the value of the omsaDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link OmsaDetails }
     *     
     */
    public void setOmsaDetails(OmsaDetails value) {
        this.omsaDetails = value;
    }

}
