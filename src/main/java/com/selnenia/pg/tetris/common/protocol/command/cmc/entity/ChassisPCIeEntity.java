/*
 * A mutable bean for one shared PCIe slot, with eleven text fields and no derived values. Slot
 * number, power figures and PCI ids stay strings, so any numeric parsing falls to the caller.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

/**
 * One shared PCIe slot of a modular chassis: its number, name and type, fabric, power state, the server slot
 * it is mapped to and the assignment status, the power allocated to it and the adapter's PCI ids.
 */
public class ChassisPCIeEntity {

    /**
     * Text, so sorting slots by this field orders "10" before "2"; parse it for numeric order.
     */
    private String slotNumber;
    private String slotName;
    private String slotType;
    private String fabric;
    private String powerState;
    /**
     * serverSlot, serverMapping and assignmentStatus are independent fields; nothing here ties
     * them together, so each must be set on its own.
     */
    private String serverSlot;
    private String serverMapping;
    private String assignmentStatus;
    private String allocatedSlotPower;
    /**
     * Device and vendor ids are stored as given, with no case or prefix normalisation, so
     * comparisons across sources may need both normalised first.
     */
    private String pciDeviceId;
    private String pciVendorId;

    public String getSlotNumber() { return slotNumber; }
    public void setSlotNumber(String slotNumber) { this.slotNumber = slotNumber; }
    public String getSlotName() { return slotName; }
    public void setSlotName(String slotName) { this.slotName = slotName; }
    public String getSlotType() { return slotType; }
    public void setSlotType(String slotType) { this.slotType = slotType; }
    public String getFabric() { return fabric; }
    public void setFabric(String fabric) { this.fabric = fabric; }
    public String getPowerState() { return powerState; }
    public void setPowerState(String powerState) { this.powerState = powerState; }
    public String getServerSlot() { return serverSlot; }
    public void setServerSlot(String serverSlot) { this.serverSlot = serverSlot; }
    public String getServerMapping() { return serverMapping; }
    public void setServerMapping(String serverMapping) { this.serverMapping = serverMapping; }
    public String getAssignmentStatus() { return assignmentStatus; }
    public void setAssignmentStatus(String assignmentStatus) { this.assignmentStatus = assignmentStatus; }
    public String getAllocatedSlotPower() { return allocatedSlotPower; }
    public void setAllocatedSlotPower(String allocatedSlotPower) { this.allocatedSlotPower = allocatedSlotPower; }
    public String getPciDeviceId() { return pciDeviceId; }
    public void setPciDeviceId(String pciDeviceId) { this.pciDeviceId = pciDeviceId; }
    public String getPciVendorId() { return pciVendorId; }
    public void setPciVendorId(String pciVendorId) { this.pciVendorId = pciVendorId; }
}
