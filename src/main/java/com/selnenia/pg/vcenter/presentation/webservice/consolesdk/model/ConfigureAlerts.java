package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConfigureAlerts complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ConfigureAlerts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vmmServerObjectId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="enable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigureAlerts", propOrder = {
    "vmmServerAddress",
    "vmmServerObjectId",
    "enable"
})
public class ConfigureAlerts {

    // Lower-case vmmServerAddress element, like CheckAlertsActiveStatus.
    @XmlElement(required = true)
    protected String vmmServerAddress;
    @XmlElement(required = true)
    protected String vmmServerObjectId;
    // A primitive boolean always marshals, and reads as false when the element is missing from the
    // input.
    protected boolean enable;

    /**
     * Gets the value of the vmmServerAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }

    /**
     * Gets the value of the vmmServerObjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmmServerObjectId() {
        return vmmServerObjectId;
    }

    /**
     * Sets the value of the vmmServerObjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmmServerObjectId(String value) {
        this.vmmServerObjectId = value;
    }

    /**
     * Gets the value of the enable property.
     * 
     */
    public boolean isEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     */
    public void setEnable(boolean value) {
        this.enable = value;
    }

}
