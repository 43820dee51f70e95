/*
 * A plain mutable holder with no checks. EnumIOModuleCmd.execute fills it from getioinfo,
 * getmodinfo, getversion and getniccfg. Until a setter runs, each String field is null and each
 * boolean is false. In execute, number and slot both receive the same getioinfo IO value.
 */
package com.selnenia.pg.tetris.common.protocol.command.racadm.entity;

/**
 * An IO module of a modular chassis as the chassis inventory stores it: number and slot, name and fabric,
 * presence and power, versions, service tag and its management network settings.
 */
public class IOModuleEntity {

    private String number;
    private String slot;
    private String name;
    private String fabric;
    private String role;
    /**
     * Set true only when the getioinfo presence text equals "Present", ignoring case. execute
     * reads it back to decide whether to query the network settings at all.
     */
    private boolean present;
    private String powerStatus;
    /**
     * Stays null when no getmodinfo module matches the IO name.
     */
    private String serviceTag;
    /**
     * Comes, together with hardwareVersion, from the last getversion switch row that matches the
     * IO name. Both stay null when no row matches.
     */
    private String firmwareVersion;
    private String hardwareVersion;
    /**
     * This field, macAddress, subnetMask and gateway stay null for an absent module. Each is also
     * null on its own when the getniccfg answer lacks that element.
     */
    private String ipAddress;
    private String macAddress;
    private String subnetMask;
    private String gateway;
    /**
     * True only when getniccfg reported DHCP_Enabled as exactly "1". Any other value, or a missing
     * one, leaves it false.
     */
    private boolean dhcpEnbaled;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getSlot() {
        return slot;
    }

    public void setSlot(String slot) {
        this.slot = slot;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFabric() {
        return fabric;
    }

    public void setFabric(String fabric) {
        this.fabric = fabric;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String serviceTag) {
        this.serviceTag = serviceTag;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getSubnetMask() {
        return subnetMask;
    }

    public void setSubnetMask(String subnetMask) {
        this.subnetMask = subnetMask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * The accessor names follow the field's spelling, so renaming the field without its accessors
     * breaks callers such as EnumIOModuleCmd.
     */
    public boolean isDhcpEnbaled() {
        return dhcpEnbaled;
    }

    public void setDhcpEnbaled(boolean dhcpEnbaled) {
        this.dhcpEnbaled = dhcpEnbaled;
    }
}
