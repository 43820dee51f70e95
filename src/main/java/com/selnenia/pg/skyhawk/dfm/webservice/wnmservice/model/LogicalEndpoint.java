package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for logicalEndpoint complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="logicalEndpoint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="macAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="logicalEndpointID" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logicalEndpoint", propOrder = {
    "deviceIP",
    "macAddress",
    "logicalEndpointID"
})
public class LogicalEndpoint {

    // All three fields are required by the schema. JAXB enforces this only when schema validation
    // is on.
    @XmlElement(required = true)
    protected String deviceIP;
    @XmlElement(required = true)
    protected String macAddress;
    // Maps xsd:integer, which has no size limit, so this is BigInteger rather than a bounded int.
    @XmlElement(required = true)
    protected BigInteger logicalEndpointID;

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
     * Gets the value of the logicalEndpointID property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getLogicalEndpointID() {
        return logicalEndpointID;
    }

    /**
     * Sets the value of the logicalEndpointID property.
     * 
     * @param value allowed object is {@link BigInteger }
     * 
     */
    public void setLogicalEndpointID(BigInteger value) {
        this.logicalEndpointID = value;
    }

}
