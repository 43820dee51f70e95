package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stpConfig complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="stpConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="mode" type="stpMode" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stpConfig", propOrder = {
    "enabled",
    "mode"
})
public class StpConfig {

    // A primitive boolean cannot be null, so a missing enabled element reads as false, and false
    // is always marshalled.
    protected boolean enabled;
    // mode is optional and stays null when absent; nothing here requires it to be set when enabled
    // is true.
    protected StpMode mode;

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        // Returns false both for an explicit false and for a missing element.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the mode property.
     * 
     * @return
     *     possible object is
     *     {@link StpMode }
     *     
     */
    public StpMode getMode() {
        // Returns null when no mode was supplied.
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     *     allowed object is
     *     {@link StpMode }
     *     
     */
    public void setMode(StpMode value) {
        this.mode = value;
    }

}
