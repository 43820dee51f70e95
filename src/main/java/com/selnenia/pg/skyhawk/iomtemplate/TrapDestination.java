package com.selnenia.pg.skyhawk.iomtemplate;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TrapDestination complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TrapDestination">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Operation" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}TrapDestinationOperation"/>
 *         &lt;element name="Destination" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}OptionalIPAddress"/>
 *         &lt;element name="CommunityString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
 *         &lt;element name="SnmpVersion" type="{http://pg.selnenia.com/cim/networking/IOMTemplate}SNMPVersion" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TrapDestination", propOrder = {
    "operation",
    "destination",
    "communityString",
    "port",
    "snmpVersion"
})
public class TrapDestination {

    // Required by the schema, yet nothing here stops a null from being set or kept.
    @XmlElement(name = "Operation", required = true)
    protected TrapDestinationOperation operation;
    // Plain text address with no format check here.
    @XmlElement(name = "Destination", required = true)
    protected String destination;
    @XmlElement(name = "CommunityString")
    protected String communityString;
    // Optional xs:integer; BigInteger has no bound, so range checks fall to the caller.
    @XmlElement(name = "Port")
    protected BigInteger port;
    // Optional; null means no SNMP version was given.
    @XmlElement(name = "SnmpVersion")
    protected SNMPVersion snmpVersion;

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link TrapDestinationOperation }
     *     
     */
    public TrapDestinationOperation getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link TrapDestinationOperation }
     *     
     */
    public void setOperation(TrapDestinationOperation value) {
        this.operation = value;
    }

    /**
     * Gets the value of the destination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestination(String value) {
        this.destination = value;
    }

    /**
     * Gets the value of the communityString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommunityString() {
        return communityString;
    }

    /**
     * Sets the value of the communityString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommunityString(String value) {
        this.communityString = value;
    }

    /**
     * Gets the value of the port property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPort(BigInteger value) {
        this.port = value;
    }

    /**
     * Gets the value of the snmpVersion property.
     * 
     * @return
     *     possible object is
     *     {@link SNMPVersion }
     *     
     */
    public SNMPVersion getSnmpVersion() {
        return snmpVersion;
    }

    /**
     * Sets the value of the snmpVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link SNMPVersion }
     *     
     */
    public void setSnmpVersion(SNMPVersion value) {
        this.snmpVersion = value;
    }

}
