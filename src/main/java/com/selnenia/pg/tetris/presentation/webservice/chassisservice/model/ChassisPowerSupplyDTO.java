package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains All the details of Chassis Power Supply
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisPowerSupplyDTO", propOrder = {
    "name",
    "capacity",
    "powerState",
    "present"
})
public class ChassisPowerSupplyDTO {

    // Field access and propOrder fix element names and order; changing either alters the XML.
    @XmlElement(required = true)
    protected String name;
    // Text, so summing capacities means parsing each one. Nothing here guarantees the string is
    // numeric.
    @XmlElement(required = true)
    protected String capacity;
    @XmlElement(required = true)
    protected String powerState;
    // Primitive: false when never set or when the element is missing, which looks the same as an
    // absent unit.
    protected boolean present;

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
     * Gets the value of the capacity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCapacity(String value) {
        this.capacity = value;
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

}
