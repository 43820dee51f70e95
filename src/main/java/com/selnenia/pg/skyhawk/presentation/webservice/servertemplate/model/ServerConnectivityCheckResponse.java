package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="connectivityStatus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connectivityStatus"
})
@XmlRootElement(name = "serverConnectivityCheckResponse")
public class ServerConnectivityCheckResponse {

    // A primitive, so a response built without a call to the setter reports false.
    protected boolean connectivityStatus;

    /**
     * Gets the value of the connectivityStatus property.
     * 
     */
    public boolean isConnectivityStatus() {
        return connectivityStatus;
    }

    /**
     * Sets the value of the connectivityStatus property.
     * 
     */
    public void setConnectivityStatus(boolean value) {
        this.connectivityStatus = value;
    }

}
