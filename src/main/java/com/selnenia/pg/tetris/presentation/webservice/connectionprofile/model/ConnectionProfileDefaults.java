package com.selnenia.pg.tetris.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConnectionProfileDefaults complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConnectionProfileDefaults", propOrder = {
    "connectionProfileId",
    "defaultsType"
})
public class ConnectionProfileDefaults {

    // A primitive int, so a missing element reads as 0; the name is capitalised on the wire.
    @XmlElement(name = "ConnectionProfileId")
    protected int connectionProfileId;

    // Required; a null value omits the element and fails schema validation.
    @XmlElement(required = true)
    protected DefaultsType defaultsType;

    /**
     * Gets the value of the connectionProfileId property.
     * 
     */
    public int getConnectionProfileId() {
        // Returns 0 if the element was absent.
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     * 
     */
    public void setConnectionProfileId(int value) {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the defaultsType property.
     * 
     * @return
     *     possible object is
     *     {@link DefaultsType }
     *     
     */
    public DefaultsType getDefaultsType() {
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
