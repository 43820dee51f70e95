package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChassisGeneralConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisGeneralConfiguration", propOrder = {
        "dataCenter",
        "aisle",
        "rack",
        "rackSlot",
        "chassisName",
        "chassisLocation",
        "wiringDiagram"
})
public class ChassisGeneralConfiguration {

    // All seven elements are optional strings. A null field omits its element, while an empty
    // string writes an empty element. With field access, any new field must also be added to
    // propOrder.
    @XmlElement(name = "DataCenter")
    protected String dataCenter;
    @XmlElement(name = "Aisle")
    protected String aisle;
    @XmlElement(name = "Rack")
    protected String rack;
    // RackSlot is held as text, so values are neither checked as numbers nor normalised here.
    @XmlElement(name = "RackSlot")
    protected String rackSlot;
    @XmlElement(name = "ChassisName")
    protected String chassisName;
    @XmlElement(name = "ChassisLocation")
    protected String chassisLocation;
    // WiringDiagram is stored as a plain string and is not parsed in this class.
    @XmlElement(name = "WiringDiagram")
    protected String wiringDiagram;

    /**
     * Gets the value of the dataCenter property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDataCenter() {
        // Every getter returns null until a value is set or unmarshalled.
        return dataCenter;
    }

    /**
     * Sets the value of the dataCenter property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDataCenter(String value) {
        this.dataCenter = value;
    }

    /**
     * Gets the value of the aisle property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getAisle() {
        return aisle;
    }

    /**
     * Sets the value of the aisle property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setAisle(String value) {
        this.aisle = value;
    }

    /**
     * Gets the value of the rack property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRack() {
        return rack;
    }

    /**
     * Sets the value of the rack property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRack(String value) {
        this.rack = value;
    }

    /**
     * Gets the value of the rackSlot property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRackSlot() {
        return rackSlot;
    }

    /**
     * Sets the value of the rackSlot property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRackSlot(String value) {
        this.rackSlot = value;
    }

    /**
     * Gets the value of the chassisName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChassisName() {
        return chassisName;
    }

    /**
     * Sets the value of the chassisName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChassisName(String value) {
        this.chassisName = value;
    }

    /**
     * Gets the value of the chassisLocation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getChassisLocation() {
        return chassisLocation;
    }

    /**
     * Sets the value of the chassisLocation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setChassisLocation(String value) {
        this.chassisLocation = value;
    }

    /**
     * Gets the value of the wiringDiagram property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getWiringDiagram() {
        return wiringDiagram;
    }

    /**
     * Sets the value of the wiringDiagram property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setWiringDiagram(String value) {
        this.wiringDiagram = value;
    }

}
