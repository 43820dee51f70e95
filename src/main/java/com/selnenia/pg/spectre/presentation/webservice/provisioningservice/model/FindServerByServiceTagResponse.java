package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import com.selnenia.pg.tetris.server.ws.ServerDeviceDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FindServerByServiceTagResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindServerByServiceTagResponse", propOrder = {
    "allServersByServiceTag"
})
public class FindServerByServiceTagResponse {

    // Holds a single server despite its plural name. It is not required, so it may be null.
    @XmlElement(name = "AllServersByServiceTag")
    protected ServerDeviceDTO allServersByServiceTag;

    /**
     * Gets the value of the allServersByServiceTag property.
     * 
     * @return
     *     possible object is
     *     {@link ServerDeviceDTO }
     *     
     */
    public ServerDeviceDTO getAllServersByServiceTag() {
        return allServersByServiceTag;
    }

    /**
     * Sets the value of the allServersByServiceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerDeviceDTO }
     *     
     */
    public void setAllServersByServiceTag(ServerDeviceDTO value) {
        this.allServersByServiceTag = value;
    }

}
