package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains details of Cooling Fans on chassis
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FanDTO", propOrder = {
    "name",
    "present",
    "powerState",
    "status",
    "reading",
    "units",
    "lc",
    "uc",
    "lw",
    "uw"
})
public class FanDTO {

    // Field access: each field name is its element name, and propOrder fixes the order. Renaming a
    // field changes the XML.
    @XmlElement(required = true)
    protected String name;
    // Primitive: false when never set or when the element is missing on input, the same as an
    // absent fan.
    protected boolean present;
    @XmlElement(required = true)
    protected String powerState;
    // status and powerState are independent free-text fields; no combination is rejected.
    @XmlElement(required = true)
    protected String status;
    // reading and units are separate strings and neither is parsed. Set them together, since
    // nothing here ties one to the other.
    @XmlElement(required = true)
    protected String reading;
    @XmlElement(required = true)
    protected String units;
    // lc, uc, lw and uw are required strings like reading, written in this order after units.
    // Comparing them with reading as strings is textual: "900" sorts after "1200".
    @XmlElement(required = true)
    protected String lc;
    @XmlElement(required = true)
    protected String uc;
    @XmlElement(required = true)
    protected String lw;
    @XmlElement(required = true)
    protected String uw;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the present property.
     * 
     */
    public boolean isPresent() {
        return present;
    }

    /**
     * Sets the value of the present property.
     * 
     */
    public void setPresent(boolean value) {
        this.present = value;
    }

    /**
     * Gets the value of the powerState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPowerState() {
        return powerState;
    }

    /**
     * Sets the value of the powerState property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPowerState(String value) {
        this.powerState = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the reading property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReading() {
        return reading;
    }

    /**
     * Sets the value of the reading property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReading(String value) {
        this.reading = value;
    }

    /**
     * Gets the value of the units property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnits() {
        return units;
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUnits(String value) {
        this.units = value;
    }

    /**
     * Gets the value of the lc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLc() {
        // Returns the text as received, or null if the element was missing on input.
        return lc;
    }

    /**
     * Sets the value of the lc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLc(String value) {
        this.lc = value;
    }

    /**
     * Gets the value of the uc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUc() {
        return uc;
    }

    /**
     * Sets the value of the uc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUc(String value) {
        this.uc = value;
    }

    /**
     * Gets the value of the lw property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLw() {
        return lw;
    }

    /**
     * Sets the value of the lw property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLw(String value) {
        this.lw = value;
    }

    /**
     * Gets the value of the uw property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUw() {
        return uw;
    }

    /**
     * Sets the value of the uw property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUw(String value) {
        this.uw = value;
    }

}
