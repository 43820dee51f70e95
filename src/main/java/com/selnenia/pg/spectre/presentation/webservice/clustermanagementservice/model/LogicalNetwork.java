package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogicalNetwork complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LogicalNetwork">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vlan" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="startIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subnet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="networkType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dnsServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dnsSuffix" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="gateway" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogicalNetwork", propOrder = {
    "vlan",
    "startIP",
    "endIP",
    "subnet",
    "networkType",
    "dnsServer",
    "dnsSuffix",
    "gateway"
})
public class LogicalNetwork {

    // Every address field is kept as a plain String. No format check is done here, so the IP,
    // subnet and gateway values arrive exactly as sent.
    @XmlElement(required = true)
    protected String vlan;
    // startIP and endIP bound a range. Nothing in this class checks that start is at or below end,
    // or that both lie in the subnet.
    @XmlElement(required = true)
    protected String startIP;
    @XmlElement(required = true)
    protected String endIP;
    // The subnet is a free-form string. Its notation, mask or prefix form, is whatever the sender
    // used.
    @XmlElement(required = true)
    protected String subnet;
    @XmlElement(required = true)
    protected String networkType;
    // dnsServer holds a single string element. Multiple servers would have to be packed into it by
    // the caller's own convention.
    @XmlElement(required = true)
    protected String dnsServer;
    @XmlElement(required = true)
    protected String dnsSuffix;
    // All eight elements are required and ordered as in propOrder. Reordering the fields or the
    // propOrder list changes the marshalled sequence that a strict schema reader expects.
    @XmlElement(required = true)
    protected String gateway;

    /**
     * Gets the value of the vlan property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVlan() {
        return vlan;
    }

    /**
     * Sets the value of the vlan property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVlan(String value) {
        this.vlan = value;
    }

    /**
     * Gets the value of the startIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartIP() {
        return startIP;
    }

    /**
     * Sets the value of the startIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartIP(String value) {
        this.startIP = value;
    }

    /**
     * Gets the value of the endIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndIP() {
        return endIP;
    }

    /**
     * Sets the value of the endIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndIP(String value) {
        this.endIP = value;
    }

    /**
     * Gets the value of the subnet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubnet() {
        return subnet;
    }

    /**
     * Sets the value of the subnet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubnet(String value) {
        this.subnet = value;
    }

    /**
     * Gets the value of the networkType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkType() {
        return networkType;
    }

    /**
     * Sets the value of the networkType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkType(String value) {
        this.networkType = value;
    }

    /**
     * Gets the value of the dnsServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDnsServer() {
        return dnsServer;
    }

    /**
     * Sets the value of the dnsServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDnsServer(String value) {
        this.dnsServer = value;
    }

    /**
     * Gets the value of the dnsSuffix property.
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

}
