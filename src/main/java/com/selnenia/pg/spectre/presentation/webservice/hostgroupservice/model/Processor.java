package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields, not getters, are bound, and every name in propOrder must match a field exactly, or the
 * JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Processor", propOrder = {
    "hostName",
    "serviceTag",
    "connectorName",
    "currentSpeed",
    "brand",
    "version",
    "coreCount"
})
public class Processor {

    // HostName is required in the schema; every other element is optional and reads back as null
    // when absent.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    @XmlElement(name = "ConnectorName")
    protected String connectorName;
    // Speed and core count are strings on the wire, not numbers; parsing and the null case are
    // left to the caller.
    @XmlElement(name = "CurrentSpeed")
    protected String currentSpeed;
    @XmlElement(name = "Brand")
    protected String brand;
    @XmlElement(name = "Version")
    protected String version;
    // Changing this to an integer type changes the schema contract that existing clients already
    // follow.
    @XmlElement(name = "CoreCount")
    protected String coreCount;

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

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the connectorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectorName() {
        return connectorName;
    }

    /**
     * Sets the value of the connectorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectorName(String value) {
        this.connectorName = value;
    }

    /**
     * Gets the value of the currentSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * Sets the value of the currentSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentSpeed(String value) {
        this.currentSpeed = value;
    }

    /**
     * Gets the value of the brand property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Sets the value of the brand property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrand(String value) {
        this.brand = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the coreCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCoreCount() {
        return coreCount;
    }

    /**
     * Sets the value of the coreCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCoreCount(String value) {
        this.coreCount = value;
    }

}
