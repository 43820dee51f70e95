package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains all the Chassis PCI Details
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisPciDTO", propOrder = {
    "name",
    "slotNumber",
    "fabric",
    "serverSlotName",
    "serverSlotNumber",
    "powerState",
    "deviceId",
    "vendorId",
    "slotType",
    "assignmentStatus",
    "allocatedSlotPower",
    "serverMapping",
    "present"
})
public class ChassisPciDTO {

    // Field access and propOrder fix element names and order. Renaming or reordering a field
    // changes the XML contract.
    @XmlElement(required = true)
    protected String name;
    // slotNumber and serverSlotNumber are strings, so any sort or comparison on them is textual:
    // "10" orders before "9". Parse them before comparing numerically.
    @XmlElement(required = true)
    protected String slotNumber;
    @XmlElement(required = true)
    protected String fabric;
    @XmlElement(required = true)
    protected String serverSlotName;
    @XmlElement(required = true)
    protected String serverSlotNumber;
    // Free text, as in ChassisPowerSupplyDTO; no fixed set of values is enforced.
    @XmlElement(required = true)
    protected String powerState;
    // deviceId and vendorId are kept exactly as received, with no case normalising. For example,
    // "0A" and "0a" differ under equals().
    @XmlElement(required = true)
    protected String deviceId;
    @XmlElement(required = true)
    protected String vendorId;
    @XmlElement(required = true)
    protected String slotType;
    @XmlElement(required = true)
    protected String assignmentStatus;
    // Held as text; nothing here parses or totals it.
    @XmlElement(required = true)
    protected String allocatedSlotPower;
    // Text only. No link to serverSlotName or serverSlotNumber is checked, so the three may
    // disagree.
    @XmlElement(required = true)
    protected String serverMapping;
    // Primitive, so always written and false by default. The required strings above can still be
    // null on an entry built without them, and a null one is left out of the XML.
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
     * Gets the value of the slotNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlotNumber() {
        return slotNumber;
    }

    /**
     * Sets the value of the slotNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSlotNumber(String value) {
        this.slotNumber = value;
    }

    /**
     * Gets the value of the fabric property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFabric() {
        return fabric;
    }

    /**
     * Sets the value of the fabric property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFabric(String value) {
        this.fabric = value;
    }

    /**
     * Gets the value of the serverSlotName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerSlotName() {
        return serverSlotName;
    }

    /**
     * Sets the value of the serverSlotName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerSlotName(String value) {
        this.serverSlotName = value;
    }

    /**
     * Gets the value of the serverSlotNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerSlotNumber() {
        return serverSlotNumber;
    }

    /**
     * Sets the value of the serverSlotNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerSlotNumber(String value) {
        this.serverSlotNumber = value;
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
     * Gets the value of the deviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDeviceId(String value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the vendorId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorId() {
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVendorId(String value) {
        this.vendorId = value;
    }

    /**
     * Gets the value of the slotType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSlotType() {
        return slotType;
    }

    /**
     * Sets the value of the slotType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSlotType(String value) {
        this.slotType = value;
    }

    /**
     * Gets the value of the assignmentStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    /**
     * Sets the value of the assignmentStatus property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAssignmentStatus(String value) {
        this.assignmentStatus = value;
    }

    /**
     * Gets the value of the allocatedSlotPower property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAllocatedSlotPower() {
        return allocatedSlotPower;
    }

    /**
     * Sets the value of the allocatedSlotPower property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAllocatedSlotPower(String value) {
        this.allocatedSlotPower = value;
    }

    /**
     * Gets the value of the serverMapping property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServerMapping() {
        return serverMapping;
    }

    /**
     * Sets the value of the serverMapping property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServerMapping(String value) {
        this.serverMapping = value;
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
