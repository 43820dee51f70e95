package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly by JAXB, so renaming a field renames its XML element. propOrder must
 * list every bound field, or the context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iDracIpInfo", propOrder = {
    "serviceTag",
    "newIpAddress",
    "subnetMask",
    "defaultGateway",
    "primaryDns",
    "secondaryDns",
    "dnsSuffix"
})
public class IDracIpInfo {

    // serviceTag and newIpAddress are marked required in the schema. JAXB does not reject a
    // missing value when unmarshalling, so either can still arrive as null.
    @XmlElement(required = true)
    protected String serviceTag;
    @XmlElement(required = true)
    protected String newIpAddress;
    // The remaining network settings are optional elements and stay null when absent. Callers must
    // not treat null as an empty string.
    protected String subnetMask;
    protected String defaultGateway;
    protected String primaryDns;
    protected String secondaryDns;
    protected String dnsSuffix;

    /**
     * Service Tag/Nodiag Tag of iDRAC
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
        // The setter stores the value as given, with no trimming, format check or null check.
        this.serviceTag = value;
    }

    /**
     * New IP address that needs to be assigned
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNewIpAddress() {
        return newIpAddress;
    }

    /**
     * Sets the value of the newIpAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNewIpAddress(String value) {
        // The address is kept as text, so any IPv4 or IPv6 validation must happen wherever the
        // value is used.
        this.newIpAddress = value;
    }

    /**
     * New IP address's subnet mask
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the value of the subnetMask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubnetMask(String value) {
        this.subnetMask = value;
    }

    /**
     * New IP address's default gateway address
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }

    /**
     * New IP address's primary DNS server address
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimaryDns() {
        return primaryDns;
    }

    /**
     * Sets the value of the primaryDns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimaryDns(String value) {
        this.primaryDns = value;
    }

    /**
     * New IP address's secondary DNS server address
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryDns() {
        return secondaryDns;
    }

    /**
     * Sets the value of the secondaryDns property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryDns(String value) {
        this.secondaryDns = value;
    }

    /**
     * New IP address's DNS suffix
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDnsSuffix() {
        return dnsSuffix;
    }

    /**
     * Sets the value of the dnsSuffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDnsSuffix(String value) {
        this.dnsSuffix = value;
    }

}
