package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Represents Physical Endpoint of a link. It specifies
 *             - deviceIP
 *               Device IP of the switch where the Endpoint resides
 *             - macAddress
 *               MAC address of the Physical switch where the Endpoint resides
 *             - endpointPort
 *               Represents Port.
 *          
 * 
 * <p>Java class for physicalEndpoint complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="physicalEndpoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endpointPort" type="{http://pg.selnenia.com/om/networking/nbi}endpointPort"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "physicalEndpoint", propOrder = {
        "deviceIP",
        "macAddress",
        "endpointPort"
})
public class PhysicalEndpoint{

    // required only shapes the schema and the marshalled output; a null set through the setter is
    // accepted in Java.
    @XmlElement(required = true)
    protected String deviceIP;
    @XmlElement(required = true)
    protected String macAddress;
    // The port details are a nested complex type; marshalling writes it as a child element in
    // propOrder position.
    @XmlElement(required = true)
    protected EndpointPort endpointPort;

    /**
     * Gets the value of the deviceIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceIP() {
        return deviceIP;
    }

    /**
     * Sets the value of the deviceIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceIP(String value) {
        this.deviceIP = value;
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
     * Gets the value of the endpointPort property.
     * 
     * @return
     *     possible object is
     *     {@link EndpointPort }
     *     
     */
    public EndpointPort getEndpointPort() {
        return endpointPort;
    }

    /**
     * Sets the value of the endpointPort property.
     * 
     * @param value
     *     allowed object is
     *     {@link EndpointPort }
     *     
     */
    public void setEndpointPort(EndpointPort value) {
        this.endpointPort = value;
    }

}
