package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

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
    "serverListDetailsDTO"
})
@XmlRootElement(name = "FindNonProvisionedServersPaginationResponse")
public class FindNonProvisionedServersPaginationResponse {

    // Maps the capitalized "ServerListDetailsDTO" element. It is required, but may be null here.
    @XmlElement(name = "ServerListDetailsDTO", required = true)
    protected ServerListDetailsDTO serverListDetailsDTO;

    /**
     * Gets the value of the serverListDetailsDTO property.
     * 
     * @return
     *     possible object is
     *     {@link ServerListDetailsDTO }
     *     
     */
    public ServerListDetailsDTO getServerListDetailsDTO() {
        return serverListDetailsDTO;
    }

    /**
     * Sets the value of the serverListDetailsDTO property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerListDetailsDTO }
     *     
     */
    public void setServerListDetailsDTO(ServerListDetailsDTO value) {
        this.serverListDetailsDTO = value;
    }

}
