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
    "connectionProfileId"
})
@XmlRootElement(name = "MarkConnectionProfileDefaultsRequest")
public class MarkConnectionProfileDefaultsRequest {

    // Despite the name, this holds a whole ConnectionProfileDefaults, id plus defaults type, under
    // the element ConnectionProfileId.
    @XmlElement(name = "ConnectionProfileId", required = true)
    protected ConnectionProfileDefaults connectionProfileId;

    /**
     * Gets the value of the connectionProfileId property.
     * 
     * @return
     *     possible object is
     *     {@link ConnectionProfileDefaults }
     *     
     */
    public ConnectionProfileDefaults getConnectionProfileId() {
        // Returns the defaults object, not an int.
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConnectionProfileDefaults }
     *     
     */
    public void setConnectionProfileId(ConnectionProfileDefaults value) {
        // Takes the defaults object; null omits the required element.
        this.connectionProfileId = value;
    }

}
