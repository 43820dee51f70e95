/*
 * A mutable bean of the chassis controller's summary: text for most values, one Date for the last
 * firmware update and three boolean flags. No parsing, validation or defaulting happens here.
 * Formats are whatever the filler supplies, and unset fields stay null or false.
 */
package com.selnenia.pg.tetris.common.protocol.command.cmc.entity;

import java.util.Date;

/**
 * The chassis controller's view of itself and its chassis: the chassis identity (name, model, service and
 * asset tags, location), the primary controller (location, versions, last firmware update) and its network
 * (address, netmask, gateway, DNS servers and domain, DNS name, MAC address, DHCP use).
 */
public class ChassisCMCViewEntity {

    /**
     * chassisName and dnsCMCName are separate fields; neither is derived from the other.
     */
    private String chassisName;
    private String systemModel;
    private String serviceTag;
    private String assetTag;
    private String chassisLocation;
    private String primaryCMCLocation;
    private String primaryCMCVersion;
    private String hardwareVersion;
    /**
     * A java.util.Date is mutable, and the accessors copy it neither on set nor on get. Changing
     * the object through any held reference therefore changes this entity's value.
     */
    private Date lastFirmwareUpdateTime;
    private String dnsCMCName;
    private String currentDNSDomain;
    private String macAddress;
    /**
     * Address, netmask and gateway are plain text rather than InetAddress, so no format check
     * occurs and any string or null is stored.
     */
    private String currentIpAddress;
    private String currentIpNetmask;
    private String currentIpGateway;
    /**
     * Two independent DNS server fields; either may be null while the other is set.
     */
    private String currentDNSServer1;
    private String currentDNSServer2;
    /**
     * All three flags default to false, so an entity filled without them reports IPv4 off, DHCP
     * off and DNS servers not taken from DHCP.
     */
    private boolean ipv4Enabled;
    private boolean dhcpEnabled;
    /**
     * Stored apart from dhcpEnabled, and nothing here keeps the two consistent, so each must be
     * set explicitly.
     */
    private boolean dnsServersFromDhcp;

    /**
     * Each setter only stores its argument and each getter returns the field unchanged, with no
     * trimming or conversion.
     */
    public String getChassisName() { return chassisName; }
    public void setChassisName(String chassisName) { this.chassisName = chassisName; }
    public String getSystemModel() { return systemModel; }
    public void setSystemModel(String systemModel) { this.systemModel = systemModel; }
    public String getServiceTag() { return serviceTag; }
    public void setServiceTag(String serviceTag) { this.serviceTag = serviceTag; }
    public String getAssetTag() { return assetTag; }
    public void setAssetTag(String assetTag) { this.assetTag = assetTag; }
    public String getChassisLocation() { return chassisLocation; }
    public void setChassisLocation(String chassisLocation) { this.chassisLocation = chassisLocation; }
    public String getPrimaryCMCLocation() { return primaryCMCLocation; }
    public void setPrimaryCMCLocation(String primaryCMCLocation) { this.primaryCMCLocation = primaryCMCLocation; }
    public String getPrimaryCMCVersion() { return primaryCMCVersion; }
    public void setPrimaryCMCVersion(String primaryCMCVersion) { this.primaryCMCVersion = primaryCMCVersion; }
    public String getHardwareVersion() { return hardwareVersion; }
    public void setHardwareVersion(String hardwareVersion) { this.hardwareVersion = hardwareVersion; }
    public Date getLastFirmwareUpdateTime() { return lastFirmwareUpdateTime; }
    public void setLastFirmwareUpdateTime(Date lastFirmwareUpdateTime) { this.lastFirmwareUpdateTime = lastFirmwareUpdateTime; }
    public String getDnsCMCName() { return dnsCMCName; }
    public void setDnsCMCName(String dnsCMCName) { this.dnsCMCName = dnsCMCName; }
    public String getCurrentDNSDomain() { return currentDNSDomain; }
    public void setCurrentDNSDomain(String currentDNSDomain) { this.currentDNSDomain = currentDNSDomain; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public String getCurrentIpAddress() { return currentIpAddress; }
    public void setCurrentIpAddress(String currentIpAddress) { this.currentIpAddress = currentIpAddress; }
    public String getCurrentIpNetmask() { return currentIpNetmask; }
    public void setCurrentIpNetmask(String currentIpNetmask) { this.currentIpNetmask = currentIpNetmask; }
    public String getCurrentIpGateway() { return currentIpGateway; }
    public void setCurrentIpGateway(String currentIpGateway) { this.currentIpGateway = currentIpGateway; }
    public String getCurrentDNSServer1() { return currentDNSServer1; }
    public void setCurrentDNSServer1(String currentDNSServer1) { this.currentDNSServer1 = currentDNSServer1; }
    public String getCurrentDNSServer2() { return currentDNSServer2; }
    public void setCurrentDNSServer2(String currentDNSServer2) { this.currentDNSServer2 = currentDNSServer2; }
    public boolean isIpv4Enabled() { return ipv4Enabled; }
    public void setIpv4Enabled(boolean ipv4Enabled) { this.ipv4Enabled = ipv4Enabled; }
    public boolean isDhcpEnabled() { return dhcpEnabled; }
    public void setDhcpEnabled(boolean dhcpEnabled) { this.dhcpEnabled = dhcpEnabled; }
    public boolean isDnsServersFromDhcp() { return dnsServersFromDhcp; }
    public void setDnsServersFromDhcp(boolean dnsServersFromDhcp) { this.dnsServersFromDhcp = dnsServersFromDhcp; }
}
