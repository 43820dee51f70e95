package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds these members directly; propOrder fixes the element order on output, and it
 * must name each field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteAccessCard", propOrder = {
    "hostName",
    "serviceTag",
    "ipAddress",
    "ipv6Address",
    "macAddress",
    "racType",
    "url"
})
public class RemoteAccessCard {

    // Only HostName is required; all address fields may be absent and then stay null.
    @XmlElement(name = "HostName", required = true)
    protected String hostName;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    // Addresses and the URL are kept as plain strings with no format check in this class.
    @XmlElement(name = "IpAddress")
    protected String ipAddress;
    // IPv4 and IPv6 sit in separate elements, so one may be present without the other.
    @XmlElement(name = "Ipv6Address")
    protected String ipv6Address;
    @XmlElement(name = "MacAddress")
    protected String macAddress;
    @XmlElement(name = "RacType")
    protected String racType;
    @XmlElement(name = "Url")
    protected String url;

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
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the ipv6Address property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpv6Address() {
        return ipv6Address;
    }

    /**
     * Sets the value of the ipv6Address property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpv6Address(String value) {
        this.ipv6Address = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the racType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRacType() {
        return racType;
    }

    /**
     * Sets the value of the racType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRacType(String value) {
        this.racType = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
