package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One storage sled row; capacity, slot and disks are carried as Strings, so no numeric parsing or
 * range check happens here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisStorageDataDetail", propOrder = {
    "id",
    "model",
    "serviceTag",
    "capacity",
    "slot",
    "disks",
    "identifier"
})
public class ChassisStorageDataDetail {

    // Defaults to 0 when the element is missing, which is indistinguishable from an id of 0.
    protected long id;
    @XmlElement(required = true)
    protected String model;
    @XmlElement(required = true)
    protected String serviceTag;
    // Capacity is free text; callers that need a number must parse it themselves.
    @XmlElement(required = true)
    protected String capacity;
    @XmlElement(required = true)
    protected String slot;
    @XmlElement(required = true)
    protected String disks;
    @XmlElement(required = true)
    protected String identifier;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the capacity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCapacity() {
        return capacity;
    }

    /**
     * Sets the value of the capacity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCapacity(String value) {
        this.capacity = value;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlot(String value) {
        this.slot = value;
    }

    /**
     * Gets the value of the disks property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisks() {
        return disks;
    }

    /**
     * Sets the value of the disks property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisks(String value) {
        this.disks = value;
    }

    /**
     * Gets the value of the identifier property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

}
