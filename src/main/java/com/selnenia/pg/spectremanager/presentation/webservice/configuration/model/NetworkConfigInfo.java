package com.selnenia.pg.spectremanager.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkConfigInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NetworkConfigInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="netmask" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="useDhcpNetwork" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="primaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="secondaryDns" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="useDhcpDns" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkConfigInfo", propOrder = {
    "hostName",
    "ipAddress",
    "netmask",
    "gateway",
    "useDhcpNetwork",
    "primaryDns",
    "secondaryDns",
    "useDhcpDns"
})
public class NetworkConfigInfo {

    // Note the capital N in hostName, unlike hostname in EditDnsConfig; the two element names are
    // distinct on the wire.
    @XmlElement(required = true)
    protected String hostName;
    // Strings are carried as given; no address format is checked in this class.
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String netmask;
    // Called gateway here but gatewayIp in EditDeviceConfig, so mapping between the two must pair
    // them by hand.
    @XmlElement(required = true)
    protected String gateway;
    // Primitive, so defaults to false when absent and is always written out.
    protected boolean useDhcpNetwork;
    // Only two DNS servers travel here, whereas EditDnsConfig carries three.
    @XmlElement(required = true)
    protected String primaryDns;
    @XmlElement(required = true)
    protected String secondaryDns;
    // Last in propOrder; adding fields means extending propOrder in step or JAXB fails to build
    // its context.
    protected boolean useDhcpDns;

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
     * Gets the value of the netmask property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetmask() {
        return netmask;
    }

    /**
     * Sets the value of the netmask property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetmask(String value) {
        this.netmask = value;
    }

    /**
     * Gets the value of the gateway property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Sets the value of the gateway property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGateway(String value) {
        this.gateway = value;
    }

    /**
     * Gets the value of the useDhcpNetwork property.
     * 
     */
    public boolean isUseDhcpNetwork() {
        return useDhcpNetwork;
    }

    /**
     * Sets the value of the useDhcpNetwork property.
     * 
     */
    public void setUseDhcpNetwork(boolean value) {
        this.useDhcpNetwork = value;
    }

    /**
     * Gets the value of the primaryDns property.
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
     * Gets the value of the secondaryDns property.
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
     * Gets the value of the useDhcpDns property.
     * 
     */
    public boolean isUseDhcpDns() {
        return useDhcpDns;
    }

    /**
     * Sets the value of the useDhcpDns property.
     * 
     */
    public void setUseDhcpDns(boolean value) {
        this.useDhcpDns = value;
    }

}
