package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "networkSwitchPagination",
    "consoleContextParam"
})
@XmlRootElement(name = "GetNetworkSwitchDataRequest")
public class GetNetworkSwitchDataRequest {

    // The XML element name is capitalised and differs from the field name, so renaming the field
    // does not change the wire format.
    @XmlElement(name = "NetworkSwitchPagination", required = true)
    protected NetworkSwitchPagination networkSwitchPagination;
    // Required by the schema but not checked here.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the networkSwitchPagination property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkSwitchPagination }
     *     
     */
    public NetworkSwitchPagination getNetworkSwitchPagination() {
        // Null until it is set or unmarshalled.
        return networkSwitchPagination;
    }

    /**
     * Sets the value of the networkSwitchPagination property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkSwitchPagination }
     *     
     */
    public void setNetworkSwitchPagination(NetworkSwitchPagination value) {
        // Replaces the reference; the object is not copied.
        this.networkSwitchPagination = value;
    }

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleParameters }
     *     
     */
    public ConsoleParameters getConsoleContextParam() {
        // Null until it is set or unmarshalled.
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleParameters }
     *     
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        // Replaces the reference; the object is not copied.
        this.consoleContextParam = value;
    }

}
