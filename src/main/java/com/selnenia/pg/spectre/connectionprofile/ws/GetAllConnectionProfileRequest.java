package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for listing all connection profiles, bound field by field by JAXB. The network
 * address is its only element, so it is the only input the call carries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllConnectionProfileRequest", propOrder = { "networkAddress" })
public class GetAllConnectionProfileRequest {

    // Marked required, so the schema expects the element to be present. A null here is still
    // accepted by the setter and is not checked in this class.
    @XmlElement(required = true)
    protected String networkAddress;

    /**
     * Gets the value of the networkAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkAddress() {
        return networkAddress;
    }

    /**
     * Sets the value of the networkAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkAddress(String value) {
        this.networkAddress = value;
    }

}
