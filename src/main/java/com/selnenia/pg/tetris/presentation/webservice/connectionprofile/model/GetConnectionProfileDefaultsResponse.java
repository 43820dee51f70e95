package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "defaultConnectionProfile"
})
@XmlRootElement(name = "GetConnectionProfileDefaultsResponse")
public class GetConnectionProfileDefaultsResponse {

    // Required; when it is null nothing is marshalled for it and the output fails schema
    // validation.
    @XmlElement(required = true)
    protected ConnectionProfileDefaults defaultConnectionProfile;

    /**
     * Gets the value of the defaultConnectionProfile property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionProfileDefaults }
     *     
     */
    public ConnectionProfileDefaults getDefaultConnectionProfile() {
        // Returns the held instance, not a copy.
        return defaultConnectionProfile;
    }

    /**
     * Sets the value of the defaultConnectionProfile property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionProfileDefaults }
     *     
     */
    public void setDefaultConnectionProfile(ConnectionProfileDefaults value) {
        // A null value removes the element from the output.
        this.defaultConnectionProfile = value;
    }

}
