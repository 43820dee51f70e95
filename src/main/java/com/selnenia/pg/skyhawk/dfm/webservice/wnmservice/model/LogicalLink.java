package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for logicalLink complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logicalLink">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endpointA" type="{}logicalEndpoint"/>
 *         &lt;element name="endpointB" type="{}logicalEndpoint"/>
 *         &lt;element name="linkStatus" type="{}linkStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalLink", propOrder = {
    "deviceIP",
    "macAddress",
    "endpointA",
    "endpointB",
    "linkStatus"
})
public class LogicalLink {

    // Every field is required by the schema. Each may still be null until it is set or validated.
    @XmlElement(required = true)
    protected String deviceIP;
    @XmlElement(required = true)
    protected String macAddress;
    // The two endpoints are full objects, nested inside this link's own element.
    @XmlElement(required = true)
    protected LogicalEndpoint endpointA;
    @XmlElement(required = true)
    protected LogicalEndpoint endpointB;
    // The link carries only UP or DOWN; there is no value for an unknown state.
    @XmlElement(required = true)
    protected LinkStatus linkStatus;

    /**
     * Gets the value of the deviceIP property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceIP() {
        return deviceIP;
    }

    /**
     * Sets the value of the deviceIP property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDeviceIP(String value) {
        this.deviceIP = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the endpointA property.
     * 
     * @return possible object is {@link LogicalEndpoint }
     * 
     */
    public LogicalEndpoint getEndpointA() {
        return endpointA;
    }

    /**
     * Sets the value of the endpointA property.
     * 
     * @param value allowed object is {@link LogicalEndpoint }
     * 
     */
    public void setEndpointA(LogicalEndpoint value) {
        this.endpointA = value;
    }

    /**
     * Gets the value of the endpointB property.
     * 
     * @return possible object is {@link LogicalEndpoint }
     * 
     */
    public LogicalEndpoint getEndpointB() {
        return endpointB;
    }

    /**
     * Sets the value of the endpointB property.
     * 
     * @param value allowed object is {@link LogicalEndpoint }
     * 
     */
    public void setEndpointB(LogicalEndpoint value) {
        this.endpointB = value;
    }

    /**
     * Gets the value of the linkStatus property.
     * 
     * @return possible object is {@link LinkStatus }
     * 
     */
    public LinkStatus getLinkStatus() {
        return linkStatus;
    }

    /**
     * Sets the value of the linkStatus property.
     * 
     * @param value allowed object is {@link LinkStatus }
     * 
     */
    public void setLinkStatus(LinkStatus value) {
        this.linkStatus = value;
    }

}
