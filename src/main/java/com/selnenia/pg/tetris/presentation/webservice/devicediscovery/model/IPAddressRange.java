package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IPAddressRange complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="IPAddressRange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="startIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPAddressRange", propOrder = {
    "startIP",
    "endIP"
})
public class IPAddressRange {

    // Kept as plain strings; no address format or ordering between startIP and endIP is enforced
    // in this class.
    @XmlElement(required = true)
    protected String startIP;
    // Required in the schema, but still null unless set or present in the unmarshalled XML.
    @XmlElement(required = true)
    protected String endIP;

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

}
