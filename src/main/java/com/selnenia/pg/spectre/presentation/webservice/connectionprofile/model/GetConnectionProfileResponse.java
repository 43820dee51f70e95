package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for GetConnectionProfileResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="GetConnectionProfileResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profile" type="ConnectionProfile" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "GetConnectionProfileResponse")
@XmlType(name = "GetConnectionProfileResponse", propOrder = {
    "profile"
})
public class GetConnectionProfileResponse {

    // Optional (minOccurs 0), so null means no profile element was sent, for example when no
    // matching profile was found.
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
        // Callers must handle null, since the element is optional.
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
        this.profile = value;
    }

}
