package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields. propOrder lists Java field names in output order, and each mapped field
 * must appear in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ioInfoStack", propOrder = { "chassis", "io", "slot", "presence", "role", "unit", "stackID" })
public class IoInfoStack {

    @XmlElement(name = "Chassis")
    protected String chassis;

    // The element "IO" is the same name used by IoInfo. Each class binds it to its own field.
    @XmlElement(name = "IO")
    protected String io;

    // Slot, unit and stack ID stay strings. Callers must convert them and handle null when an
    // element is missing.
    @XmlElement(name = "Slot")
    protected String slot;

    @XmlElement(name = "Presence")
    protected String presence;

    @XmlElement(name = "Role")
    protected String role;

    @XmlElement(name = "Unit")
    protected String unit;

    // The element is "Stack_ID", while the field is stackID. propOrder must use the field
    // spelling.
    @XmlElement(name = "Stack_ID")
    protected String stackID;

    /**
     * Gets the value of the chassis property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChassis() {
        return chassis;
    }

    /**
     * Sets the value of the chassis property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setChassis(String value) {
        this.chassis = value;
    }

    /**
     * Gets the value of the io property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIO() {
        return io;
    }

    /**
     * Sets the value of the io property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIO(String value) {
        this.io = value;
    }

    /**
     * Gets the value of the slot property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlot() {
        return slot;
    }

    /**
     * Sets the value of the slot property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSlot(String value) {
        this.slot = value;
    }

    /**
     * Gets the value of the presence property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPresence() {
        return presence;
    }

    /**
     * Sets the value of the presence property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPresence(String value) {
        this.presence = value;
    }

    /**
     * Gets the value of the role property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRole(String value) {
        this.role = value;
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUnit(String value) {
        this.unit = value;
    }

    /**
     * Gets the value of the stackID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStackID() {
        return stackID;
    }

    /**
     * Sets the value of the stackID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStackID(String value) {
        this.stackID = value;
    }

}
