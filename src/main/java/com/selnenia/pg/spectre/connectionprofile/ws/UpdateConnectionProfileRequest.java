package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         UpdateConnectionProfileRequest is the request object of the SOAP
 *         operation updateConnectionProfile.
 * 
 * 
 * <p>
 * Java class for UpdateConnectionProfileRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateConnectionProfileRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="profile" type="{http://pg.selnenia.com/spectre/connectionprofile/ws}ConnectionProfile"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateConnectionProfileRequest", propOrder = { "profile" })
public class UpdateConnectionProfileRequest {

    // required only marks the schema element as mandatory; neither the setter nor this class
    // rejects a null profile.
    @XmlElement(required = true)
    protected ConnectionProfile profile;

    /**
     * Gets the value of the profile property.
     * 
     * @return possible object is {@link ConnectionProfile }
     * 
     */
    public ConnectionProfile getProfile()
    {
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value allowed object is {@link ConnectionProfile }
     * 
     */
    public void setProfile( ConnectionProfile value )
    {
        // No copy is taken; later changes to the passed profile show through this request.
        profile = value;
    }

}
