package com.selnenia.pg.tetris.chassis.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * One row of chassis_pci, and many rows may belong to one chassis. This entity owns chassis_id and
 * refers to a PowerState entity through the power_state column.
 */
@Entity
@Table(name = "chassis_pci")
public class ChassisPCI {

    /**
     * pciId.
     */
    @Id
    @SequenceGenerator(name = "SEQ_CHASSIS_PCI_TYPE", sequenceName = "SEQ_CHASSIS_PCI_TYPE", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CHASSIS_PCI_TYPE")
    @Column(name = "pci_id",
            updatable = false, unique = true, nullable = false)
    private long pciId;

    /**
     * chassisPCISlot.
     */
    @Column(name = "slot_number")
    private String slotNumber;

    /**
     * name.
     */
    @Column(name = "name")
    private String name;
    
    /**
     * fabric.
     */
    @Column(name = "fabric")
    private String fabric;

    /**
     * power state.
     */
    @ManyToOne
    @JoinColumn(name = "power_state")
    private PowerState powerState;

    /**
     * chassis.
     */
    @ManyToOne
    @JoinColumn(name = "chassis_id")
    private Chassis chassis;

    /**
     * server slot name.
     */
    @Column(name = "server_slot_name")
    private String serverSlotName;

    /**
     * server slot number.
     */
    @Column(name = "server_slot_number")
    private String serverSlotNumber;

    
    
    /**
     * pciDeviceId.
     */
    @Column(name = "pci_device_id")
    private String pciDeviceId;
    /**
     * pciVendorId.
     */
    @Column(name = "pci_vendor_id")
    private String pciVendorId;
    /**
     * pciSlotType.
     */
    @Column(name = "pci_slot_type")
    private String pciSlotType;
    /**
     * assignmentStatus.
     */
    @Column(name = "assignment_status")
    private String assignmentStatus;
    /**
     * allocatedSlotPower.
     */
    @Column(name = "allocated_slot_power")
    private String allocatedSlotPower;
    /**
     * serverMapping.
     */
    @Column(name = "server_mapping")
    private String serverMapping;
    /**
     * Gets the chassis pci id.
     * 
     * @return the chassis pci id
     */
    public long getPciId() {
        // Normally assigned from SEQ_CHASSIS_PCI_TYPE when the entity is persisted, and 0 before
        // that.
        return this.pciId;
    }

    /**
     * Returns the slotNumber.
     * 
     * @return slotNumber
     */
    public String getSlotNumber() {
        return slotNumber;
    }

    /**
     * Sets the slotNumber.
     * 
     * @param slotNumber slotNumber will be added
     */
    public void setSlotNumber(final String slotNumber) {
        // Slot numbers are stored as text, so they sort as text: "10" comes before "2". Parse them
        // before ordering numerically.
        this.slotNumber = slotNumber;
    }

    /**
     * Gets the name.
     * 
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the name.
     * 
     * @param name the new name
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Gets the server slot name.
     * 
     * @return the server slot name
     */
    public String getServerSlotName() {
        return this.serverSlotName;
    }

    /**
     * Sets the server slot name.
     * 
     * @param serverSlotName the new server slot name
     */
    public void setServerSlotName(final String serverSlotName) {
        this.serverSlotName = serverSlotName;
    }

    /**
     * Gets the server slot number.
     * 
     * @return the server slot number
     */
    public String getServerSlotNumber() {
        return this.serverSlotNumber;
    }

    /**
     * Sets the server slot number.
     * 
     * @param serverSlotNumber the new server slot number
     */
    public void setServerSlotNumber(final String serverSlotNumber) {
        // This is text, like slotNumber, so numeric order needs parsing first.
        this.serverSlotNumber = serverSlotNumber;
    }

  
    /**
     * Returns the powerState.
     * 
     * @return powerState
     */
    public PowerState getPowerState() {
        return powerState;
    }

    /**
     * Sets the powerState.
     * 
     * @param powerState powerState will be added
     */
    public void setPowerState(final PowerState powerState) {
        // No cascade is declared, so this must be a PowerState that is already persisted. A new,
        // unsaved one fails when the PCI row is flushed.
        this.powerState = powerState;
    }

    /**
     * Returns the chassis.
     * 
     * @return chassis
     */
    public Chassis getChassis() {
        return chassis;
    }

    /**
     * Sets the chassis.
     * 
     * @param chassis chassis will be added
     */
    public void setChassis(final Chassis chassis) {
        // This writes chassis_id on the next flush. It does not add this item to the chassis's
        // chassisPCI list.
        this.chassis = chassis;
    }

    /**
     * Returns the fabric.
     * 
     * @return fabric
     */
    public String getFabric() {
        return fabric;
    }

    /**
     * Sets the fabric.
     * 
     * @param fabric the new fabric
     */
    public void setFabric(final String fabric) {
        this.fabric = fabric;
    }

    /**
     * Returns the pciDeviceId.
     * 
     * @return pciDeviceId
     */
    public String getPciDeviceId() {
        return pciDeviceId;
    }

    /**
     * Sets the pciDeviceId.
     * 
     * @param pciDeviceId pciDeviceId
     */
    public void setPciDeviceId(final String pciDeviceId) {
        this.pciDeviceId = pciDeviceId;
    }

    /**
     * Returns the pciVendorId.
     * 
     * @return pciVendorId
     */
    public String getPciVendorId() {
        return pciVendorId;
    }

    /**
     * Sets the pciVendorId.
     * 
     * @param pciVendorId pciVendorId
     */
    public void setPciVendorId(final String pciVendorId) {
        this.pciVendorId = pciVendorId;
    }

    /**
     * Returns the pciSlotType.
     * 
     * @return pciSlotType
     */
    public String getPciSlotType() {
        return pciSlotType;
    }

    /**
     * Sets the pciSlotType.
     * 
     * @param pciSlotType pciSlotType
     */
    public void setPciSlotType(final String pciSlotType) {
        this.pciSlotType = pciSlotType;
    }

    /**
     * Returns the assignmentStatus.
     * 
     * @return assignmentStatus
     */
    public String getAssignmentStatus() {
        return assignmentStatus;
    }

    /**
     * Sets the assignmentStatus.
     * 
     * @param assignmentStatus assignmentStatus
     */
    public void setAssignmentStatus(final String assignmentStatus) {
        this.assignmentStatus = assignmentStatus;
    }

    /**
     * Returns the allocatedSlotPower.
     * 
     * @return allocatedSlotPower
     */
    public String getAllocatedSlotPower() {
        return allocatedSlotPower;
    }

    /**
     * Sets the allocatedSlotPower.
     * 
     * @param allocatedSlotPower allocatedSlotPower
     */
    public void setAllocatedSlotPower(final String allocatedSlotPower) {
        // Slot power is stored as text, so callers must parse it before summing or comparing.
        this.allocatedSlotPower = allocatedSlotPower;
    }

    /**
     * Returns the serverMapping.
     * 
     * @return serverMapping
     */
    public String getServerMapping() {
        return serverMapping;
    }

    /**
     * Sets the serverMapping.
     * 
     * @param serverMapping serverMapping
     */
    public void setServerMapping(final String serverMapping) {
        this.serverMapping = serverMapping;
    }

    /**
     * @param pciId the pciId to set
     */
    public void setPciId(final long pciId) {
        // This overrides the sequence-assigned id, and the provider uses whatever value is set
        // when it decides which row the object maps to.
        this.pciId = pciId;
    }

}
