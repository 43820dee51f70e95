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
 *         &lt;element name="sourceSharePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="destSharePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
	"sourceSharePath",
	"destSharePath"
})
@XmlRootElement(name = "ReqCreateLCBootMedia")
public class ReqCreateLCBootMedia {

    // The shared three-field prefix comes first, then the two share paths, per propOrder.
    @XmlElement(name = "DelUserName", required = true)
    protected String delUserName;
    @XmlElement(name = "DelPwd", required = true)
    protected String delPwd;
    @XmlElement(name = "VMMServerHost", required = true)
    protected String vmmServerHost;
    // Element name defaults to sourceSharePath, so the field name is part of the wire format.
    @XmlElement(required = true)
    protected String sourceSharePath;
    // destSharePath is a plain string; nothing here checks it differs from sourceSharePath.
    @XmlElement(required = true)
    protected String destSharePath;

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
     * Gets the value of the sourceSharePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceSharePath() {
        return sourceSharePath;
    }

    /**
     * Sets the value of the sourceSharePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceSharePath(String value) {
        this.sourceSharePath = value;
    }

    /**
     * Gets the value of the destSharePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestSharePath() {
        // The getter hands back the stored reference unchanged, null included.
        return destSharePath;
    }

    /**
     * Sets the value of the destSharePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestSharePath(String value) {
        this.destSharePath = value;
    }

}
