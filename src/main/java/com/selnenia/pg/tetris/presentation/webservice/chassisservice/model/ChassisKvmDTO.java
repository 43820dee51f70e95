package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains the Chassis KVM (Keyboard Video Mouse) details
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisKvmDTO", propOrder = {
    "name",
    "manufacturer",
    "partnumber",
    "firmwareVersion",
    "present",
    "health",
    "powerStatus",
    "frontPanelEnabled",
    "accessToCMCEnabled"
})
public class ChassisKvmDTO {

    // Field access: JAXB binds these fields by name and in propOrder order. Renaming a field
    // renames its element, and propOrder must change with it, or creating the JAXBContext fails.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String manufacturer;
    // The element name is partnumber in lower case, matching the field. Renaming the field to
    // partNumber would change the XML.
    @XmlElement(required = true)
    protected String partnumber;
    @XmlElement(required = true)
    protected String firmwareVersion;
    // Primitive boolean: always written, and false both when the unit is absent and when the
    // element was missing on input. The string fields may still hold values when present is false;
    // nothing here clears them.
    protected boolean present;
    // health and powerStatus are free text, unlike the HealthStatusDTO used in ChassisHealthDTO,
    // so any reported value is passed on unchanged.
    @XmlElement(required = true)
    protected String health;
    @XmlElement(required = true)
    protected String powerStatus;
    // frontPanelEnabled and accessToCMCEnabled default to false when never set, which reads the
    // same as explicitly disabled.
    protected boolean frontPanelEnabled;
    protected boolean accessToCMCEnabled;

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
     * Gets the value of the manufacturer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the partnumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPartnumber() {
        return partnumber;
    }

    /**
     * Sets the value of the partnumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPartnumber(String value) {
        this.partnumber = value;
    }

    /**
     * Gets the value of the firmwareVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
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
     * Gets the value of the health property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHealth() {
        return health;
    }

    /**
     * Sets the value of the health property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setHealth(String value) {
        this.health = value;
    }

    /**
     * Gets the value of the powerStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPowerStatus() {
        return powerStatus;
    }

    /**
     * Sets the value of the powerStatus property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPowerStatus(String value) {
        this.powerStatus = value;
    }

    /**
     * Gets the value of the frontPanelEnabled property.
     * 
     */
    public boolean isFrontPanelEnabled() {
        return frontPanelEnabled;
    }

    /**
     * Sets the value of the frontPanelEnabled property.
     * 
     */
    public void setFrontPanelEnabled(boolean value) {
        this.frontPanelEnabled = value;
    }

    /**
     * Gets the value of the accessToCMCEnabled property.
     * 
     */
    public boolean isAccessToCMCEnabled() {
        return accessToCMCEnabled;
    }

    /**
     * Sets the value of the accessToCMCEnabled property.
     * 
     */
    public void setAccessToCMCEnabled(boolean value) {
        this.accessToCMCEnabled = value;
    }

}
