package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for testing a connection against one host.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestConnectionProfile", propOrder = { "hostName" })
public class TestConnectionProfile {

    // The XML element is "HostName" with a capital H, unlike the camel-case names in the other
    // types. Changing this name changes the wire format.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

}
