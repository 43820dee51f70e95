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
 *         &lt;element name="DelUserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DelPwd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VMMServerHost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cabFile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cabFileDestination" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="clusterFqdnName" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
	"delUserName",
	"delPwd",
	"vmmServerHost",
	"cabFile",
	"cabFileDestination",
	"clusterFqdnName"
})
@XmlRootElement(name = "ReqCreateCauShare")
public class ReqCreateCauShare {

    // The first three fields repeat the shared credential and server prefix found in every request
    // type here.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // With no explicit name, cabFile is also the XML element name.
    @XmlElement(required = true)
    protected String cabFile;
    // cabFileDestination is stored as given; no path handling is done in this class.
    @XmlElement(required = true)
    protected String cabFileDestination;
    @XmlElement(required = true)
    protected String clusterFqdnName;

    /**
     * Gets the value of the delUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelUserName() {
        return delUserName;
    }

    /**
     * Sets the value of the delUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelUserName(String value) {
        this.delUserName = value;
    }

    /**
     * Gets the value of the delPwd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelPwd() {
        return delPwd;
    }

    /**
     * Sets the value of the delPwd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDelPwd(String value) {
        this.delPwd = value;
    }

    /**
     * Gets the value of the vmmServerHost property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVMMServerHost() {
        return vmmServerHost;
    }

    /**
     * Sets the value of the vmmServerHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVMMServerHost(String value) {
        this.vmmServerHost = value;
    }

    /**
     * Gets the value of the cabFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCabFile() {
        return cabFile;
    }

    /**
     * Sets the value of the cabFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCabFile(String value) {
        this.cabFile = value;
    }

    /**
     * Gets the value of the cabFileDestination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCabFileDestination() {
        return cabFileDestination;
    }

    /**
     * Sets the value of the cabFileDestination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCabFileDestination(String value) {
        this.cabFileDestination = value;
    }

    /**
     * Gets the value of the clusterFqdnName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterFqdnName() {
        // Returns null when clusterFqdnName was not present in the received XML.
        return clusterFqdnName;
    }

    /**
     * Sets the value of the clusterFqdnName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterFqdnName(String value) {
        this.clusterFqdnName = value;
    }

}
