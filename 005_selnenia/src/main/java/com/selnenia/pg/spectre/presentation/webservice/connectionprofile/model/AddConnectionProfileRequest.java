package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AddConnectionProfileRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AddConnectionProfileRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profile" type="ConnectionProfile"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddConnectionProfileRequest", propOrder = {
    "profile"
})
public class AddConnectionProfileRequest {

    // Marked required, so the schema demands a profile element, but JAXB does not enforce this on
    // unmarshal without schema validation and the field may still be null.
    @XmlElement(required = true)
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
        // Stores the reference as given; later changes to the same profile object show up in this
        // request.
        this.profile = value;
    }

}
