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
    "deleteNetworkDevices",
    "consoleContextParam"
})
@XmlRootElement(name = "DeleteNetworkSwitchRequest")
public class DeleteNetworkSwitchRequest {

    // Both elements are required by the schema, yet nothing here checks them. A null value is
    // simply left out when marshalling.
    @XmlElement(required = true)
    protected DeleteNetworkDevices deleteNetworkDevices;
    // Console context sent with the delete request; propOrder puts it after deleteNetworkDevices
    // in the XML.
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the deleteNetworkDevices property.
     * 
     * @return
     *     possible object is
     *     {@link DeleteNetworkDevices }
     *     
     */
    public DeleteNetworkDevices getDeleteNetworkDevices() {
        // Null until it is set or unmarshalled.
        return deleteNetworkDevices;
    }

    /**
     * Sets the value of the deleteNetworkDevices property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeleteNetworkDevices }
     *     
     */
    public void setDeleteNetworkDevices(DeleteNetworkDevices value) {
        // Replaces the reference; the object is not copied.
        this.deleteNetworkDevices = value;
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
