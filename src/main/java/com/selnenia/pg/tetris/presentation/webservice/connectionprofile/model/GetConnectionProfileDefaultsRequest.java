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
    "defaultsType"
})
@XmlRootElement(name = "GetConnectionProfileDefaultsRequest")
public class GetConnectionProfileDefaultsRequest {

    // Required; a null value leaves the element out.
    @XmlElement(required = true)
    protected DefaultsType defaultsType;

    /**
     * Gets the value of the defaultsType property.
     * 
     * @return
     *     possible object is
     *     {@link DefaultsType }
     *     
     */
    public DefaultsType getDefaultsType() {
        // Null when the request omitted the element.
        return defaultsType;
    }

    /**
     * Sets the value of the defaultsType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DefaultsType }
     *     
     */
    public void setDefaultsType(DefaultsType value) {
        this.defaultsType = value;
    }

}
