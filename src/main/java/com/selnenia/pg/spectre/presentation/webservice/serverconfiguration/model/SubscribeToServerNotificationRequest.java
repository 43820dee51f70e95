package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder order, and each is marked required in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribeToServerNotificationRequest", propOrder = {
    "address",
    "serviceNamespace",
    "serviceName"
})
public class SubscribeToServerNotificationRequest {

    @XmlElement(required = true)
    protected String address;
    @XmlElement(required = true)
    protected String serviceNamespace;
    @XmlElement(required = true)
    protected String serviceName;

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAddress(String value) {
        this.address = value;
    }

    /**
     * Gets the value of the serviceNamespace property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceNamespace() {
        return serviceNamespace;
    }

    /**
     * Sets the value of the serviceNamespace property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceNamespace(String value) {
        this.serviceNamespace = value;
    }

    /**
     * Gets the value of the serviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * Sets the value of the serviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceName(String value) {
        this.serviceName = value;
    }

}
