package com.selnenia.pg.spectre.presentation.webservice.scvmmintegration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ERRORCODE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ERRORDESCRIPTION" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="networksCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="networkDefsCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LogicalNetworkList" type="LogicalNetworksType"/>
 *         &lt;element name="LogicalNetworkDefList" type="LogicalNetworkDefsType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "errorcode",
    "errordescription",
    "networksCount",
    "networkDefsCount",
    "logicalNetworkList",
    "logicalNetworkDefList"
})
@XmlRootElement(name = "ResGetLogicalNetworkDetails")
public class ResGetLogicalNetworkDetails {

    // Serialized first, before the counts and lists, in the order given by propOrder.
    @XmlElement(name = "ERRORCODE", required = true)
    protected String errorcode;
    @XmlElement(name = "ERRORDESCRIPTION", required = true)
    protected String errordescription;
    // Kept as a string; parsing to a number and checking it against the list below is left to
    // callers.
    @XmlElement(required = true)
    protected String networksCount;
    @XmlElement(required = true)
    protected String networkDefsCount;
    // The element is LogicalNetworkList but its type is LogicalNetworksType; only the tag name,
    // set here, appears on the wire.
    @XmlElement(name = "LogicalNetworkList", required = true)
    protected LogicalNetworksType logicalNetworkList;
    @XmlElement(name = "LogicalNetworkDefList", required = true)
    protected LogicalNetworkDefsType logicalNetworkDefList;

    /**
     * Gets the value of the errorcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORCODE() {
        return errorcode;
    }

    /**
     * Sets the value of the errorcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORCODE(String value) {
        this.errorcode = value;
    }

    /**
     * Gets the value of the errordescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getERRORDESCRIPTION() {
        return errordescription;
    }

    /**
     * Sets the value of the errordescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setERRORDESCRIPTION(String value) {
        this.errordescription = value;
    }

    /**
     * Gets the value of the networksCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworksCount() {
        return networksCount;
    }

    /**
     * Sets the value of the networksCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworksCount(String value) {
        this.networksCount = value;
    }

    /**
     * Gets the value of the networkDefsCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkDefsCount() {
        return networkDefsCount;
    }

    /**
     * Sets the value of the networkDefsCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkDefsCount(String value) {
        this.networkDefsCount = value;
    }

    /**
     * Gets the value of the logicalNetworkList property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalNetworksType }
     *     
     */
    public LogicalNetworksType getLogicalNetworkList() {
        // Returns null when the element was missing; no empty default is created.
        return logicalNetworkList;
    }

    /**
     * Sets the value of the logicalNetworkList property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalNetworksType }
     *     
     */
    public void setLogicalNetworkList(LogicalNetworksType value) {
        this.logicalNetworkList = value;
    }

    /**
     * Gets the value of the logicalNetworkDefList property.
     * 
     * @return
     *     possible object is
     *     {@link LogicalNetworkDefsType }
     *     
     */
    public LogicalNetworkDefsType getLogicalNetworkDefList() {
        return logicalNetworkDefList;
    }

    /**
     * Sets the value of the logicalNetworkDefList property.
     * 
     * @param value
     *     allowed object is
     *     {@link LogicalNetworkDefsType }
     *     
     */
    public void setLogicalNetworkDefList(LogicalNetworkDefsType value) {
        this.logicalNetworkDefList = value;
    }

}
