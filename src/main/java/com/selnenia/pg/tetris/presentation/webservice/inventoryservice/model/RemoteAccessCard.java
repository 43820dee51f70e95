package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RemoteAccessCard complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType name="RemoteAccessCard">
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="IpAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Ipv6Address" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="MacAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="RacType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Url" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoteAccessCard", propOrder = {
    "ipAddress",
    "ipv6Address",
    "macAddress",
    "racType",
    "url"
})
public class RemoteAccessCard {

    // All five address fields are plain strings with no format checking; an IPv4, IPv6 or MAC
    // value is stored exactly as received.
    @XmlElement(name = "IpAddress", required = true)
    protected String ipAddress;
    // Marked required, so a card without an IPv6 address is still expected to send the element,
    // typically empty; null here omits it and breaks schema validity.
    @XmlElement(name = "Ipv6Address", required = true)
    protected String ipv6Address;
    @XmlElement(name = "MacAddress", required = true)
    protected String macAddress;
    // RacType is free text rather than an enum, so new card types pass through without changes to
    // this class.
    @XmlElement(name = "RacType", required = true)
    protected String racType;
    // The URL is not validated or normalised; consumers should treat it as untrusted text before
    // opening it.
    @XmlElement(name = "Url", required = true)
    protected String url;

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the ipv6Address property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpv6Address() {
        return ipv6Address;
    }

    /**
     * Sets the value of the ipv6Address property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIpv6Address(String value) {
        this.ipv6Address = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the racType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRacType() {
        return racType;
    }

    /**
     * Sets the value of the racType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRacType(String value) {
        this.racType = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

}
