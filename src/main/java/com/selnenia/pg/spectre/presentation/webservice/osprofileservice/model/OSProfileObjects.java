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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OSProfileObjects"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ProfileDetails" type="CreateModifyProfileDetails"/&gt;
 *         &lt;element name="WinPEDetails" type="WinPEDetails" minOccurs="0"/&gt;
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
@XmlType(name = "OSProfileObjects", propOrder = {
"profileDetails",
"winPEDetails",
"vmmServerDetails",
"omsaDetails"
})
public class OSProfileObjects {

    // This is the only required child. The other three may be null, which lets a request carry
    // just the profile fields.
    @XmlElement(name = "ProfileDetails", required = true)
    protected CreateModifyProfileDetails profileDetails;
    // WinPEDetails is optional here but required in OSProfileDetails. A null WinPEDetails is valid
    // for create or modify.
    @XmlElement(name = "WinPEDetails")
    protected WinPEDetails winPEDetails;
    // The field order must match propOrder, because the schema sequence fixes the element order in
    // the marshalled XML.
    @XmlElement(name = "VmmServerDetails")
    protected VmmServerDetails vmmServerDetails;
    @XmlElement(name = "OmsaDetails")
    protected OmsaDetails omsaDetails;

    /**
     * Gets the value of the profileDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CreateModifyProfileDetails }
     *     
     */
    public CreateModifyProfileDetails getProfileDetails() {
        // Returns null only when the required element was missing and schema validation was not
        // applied.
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
     * Gets the value of the winPEDetails property.
     * 
     * @return
     *     possible object is
     *     {@link WinPEDetails }
     *     
     */
    public WinPEDetails getWinPEDetails() {
        // Null means the request carried no WinPEDetails element.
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
