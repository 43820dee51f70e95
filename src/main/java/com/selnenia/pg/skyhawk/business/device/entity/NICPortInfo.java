package com.selnenia.pg.skyhawk.business.device.entity;

import java.io.Serializable;

/**
 * 
 * Entity to represent NIC Port Information
 *
 */
public class NICPortInfo implements Serializable {

    /**
     * Serialized form is tied to this version number.
     */
    private static final long serialVersionUID = 1L;

    // NIC Port FQDD. (Ex: NIC.Mezzanine.1A-1-1, NIC.Integrated.1-1-1)
    private String nicPortFQDD;

    // Available Bandwidth in Gb
    private int availableBandwidth = 0;

    // Total number of iSCSI Partitions configured for NIC Port
    private int totalIscsiPartitionsConfigured = 0;

    // Total number of FCoE Partitions configured for NIC Port
    private int totalFcoePartitionsConfigured = 0;

    // Total number of Personality(Ethernet + ISCSI + FCoE) Partitions configured for NIC Port
    private int totalPersonalityPartitionsConfigured = 0;

    // Whether the Boot Partition is already configured for NIC Port
    private boolean bootPartitionConfigured;

    // Already Allocated Total Relative Weight given in %
    private int allocatedTotalRelativeWeight = 0;

    // Bus Device Function
    private String busDeviceFunction;

    // NIC Info
    private NICInfo nicInfo;

    // IOM Port Info
    private IOMPortInfo iomPortInfo;

    // Gets the NIC Port FQDD. (Ex: NIC.Mezzanine.1A-1-1, NIC.Integrated.1-1-1)
    public String getNicPortFQDD() {
        return nicPortFQDD;
    }

    // Sets the NIC Port FQDD. (Ex: NIC.Mezzanine.1A-1-1, NIC.Integrated.1-1-1)
    public void setNicPortFQDD(final String nicPortFQDD) {
        this.nicPortFQDD = nicPortFQDD;
    }

    // Gets the available Bandwidth in Gb for NIC Port
    public int getAvailableBandwidth() {
        return availableBandwidth;
    }

    // Sets the available bandwidth in Gb for NIC Port
    public void setAvailableBandwidth(final int availableBandwidth) {
        this.availableBandwidth = availableBandwidth;
    }

    // Gets the total number of iSCSI Partitions configured for NIC Port
    public int getTotalIscsiPartitionsConfigured() {
        return totalIscsiPartitionsConfigured;
    }

    // Sets the total number of iSCSI Partitions configured for NIC Port
    public void setTotalIscsiPartitionsConfigured(final int totalIscsiPartitionsConfigured) {
        this.totalIscsiPartitionsConfigured = totalIscsiPartitionsConfigured;
    }

    // Gets the total number of Personality (Ethernet + ISCSI + FCoE) Partitions configured for NIC Port
    public int getTotalPersonalityPartitionsConfigured() {
        return totalPersonalityPartitionsConfigured;
    }

    // Sets the total number of Personality (Ethernet + ISCSI + FCoE) Partitions configured for NIC Port
    public void setTotalPersonalityPartitionsConfigured(final int totalPersonalityPartitionsConfigured) {
        this.totalPersonalityPartitionsConfigured = totalPersonalityPartitionsConfigured;
    }

    // Gets the Boot Partition configuration status for NIC Port
    public boolean isBootPartitionConfigured() {
        return bootPartitionConfigured;
    }

    // Sets the boot partition configuration status for NIC Port
    public void setBootPartitionConfigured(final boolean bootPartitionConfigured) {
        this.bootPartitionConfigured = bootPartitionConfigured;
    }

    // Gets the already allocated total relative weight in % for the NIC Port
    public int getAllocatedTotalRelativeWeight() {
        return allocatedTotalRelativeWeight;
    }

    // Sets the already allocated total relative weight in % if present
    public void setAllocatedTotalRelativeWeight(final int allocatedTotalRelativeWeight) {
        this.allocatedTotalRelativeWeight = allocatedTotalRelativeWeight;
    }

    // Gets the Bus Device Function
    public String getBusDeviceFunction() {
        return busDeviceFunction;
    }

    // Sets the Bus Device Function
    public void setBusDeviceFunction(final String busDeviceFunction) {
        this.busDeviceFunction = busDeviceFunction;
    }

    // Gets the NIC Information
    public NICInfo getNicInfo() {
        return nicInfo;
    }

    // Sets the NIC Information
    public void setNicInfo(final NICInfo nicInfo) {
        this.nicInfo = nicInfo;
    }

    // Gets the IOMPortInfo
    public IOMPortInfo getIomPortInfo() {
        return iomPortInfo;
    }

    // Sets the IOM Port Info
    public void setIomPortInfo(final IOMPortInfo iomPortInfo) {
        this.iomPortInfo = iomPortInfo;
    }

    /**
     * Count of FCoE partitions configured on this NIC port.
     */
    public int getTotalFcoePartitionsConfigured() {
        return totalFcoePartitionsConfigured;
    }

    public void setTotalFcoePartitionsConfigured(final int totalFcoePartitionsConfigured) {
        this.totalFcoePartitionsConfigured = totalFcoePartitionsConfigured;
    }

    /**
     * Nested NIC and IOM details are printed before this port's own fields.
     */
    @Override
    public String toString() {
        StringBuffer str = new StringBuffer();
        if (this.getNicInfo() != null) {
            str.append(this.getNicInfo().toString()).append("\n");
        }
        if (this.getIomPortInfo() != null) {
            str.append(this.getIomPortInfo().toString()).append("\n");
        }
        str.append("NIC Port Info: \n");
        str.append("FQDD: ").append(this.getNicPortFQDD()).append("\n");
        str.append("Available Bandwidth(Gb): ").append(this.getAvailableBandwidth()).append("\n");
        str.append("Allocated Total Relative Weight(%): ").append(this.getAllocatedTotalRelativeWeight()).append("\n");
        str.append("BusDeviceFunction: ").append(this.getBusDeviceFunction()).append("\n");
        str.append("Total Personality Partitions Configured: ").append(this.getTotalPersonalityPartitionsConfigured())
                .append("\n");
        str.append("Total Iscsi Partitions Configured: ").append(this.getTotalIscsiPartitionsConfigured()).append("\n");
        str.append("Total FCoE Partitions Configured: ").append(this.getTotalFcoePartitionsConfigured()).append("\n");
        str.append("Boot Partition Configured: ").append(this.isBootPartitionConfigured()).append("\n");
        return str.toString();
    }
}
