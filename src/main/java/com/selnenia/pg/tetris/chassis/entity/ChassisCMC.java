package com.selnenia.pg.tetris.chassis.entity;

import java.io.Serializable;
import java.util.Date;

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
 * One row of chassis_cmc, and many rows may belong to one chassis. This side owns the link, so
 * chassis_id is written from the chassis field.
 */
@Entity
@Table(name = "chassis_cmc")
public class ChassisCMC implements Serializable {

    /**
     * Java serialization checks this value, so changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id.
     */
    @Id
    @SequenceGenerator(name = "SEQ_CHASSIS_CMC_TYPE", sequenceName = "SEQ_CHASSIS_CMC_TYPE", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CHASSIS_CMC_TYPE")
    @Column(name = "cmc_id",
            updatable = false, unique = true, nullable = false)
    private long cmcId;

    /**
     * name.
     */
    @Column(name = "name", length = 255, updatable = true,
            unique = false, nullable = true)
    private String name;

    /**
     * firmwareVersion.
     */
    @Column(name = "firmware_version", length = 30, 
            updatable = true, unique = false, nullable = true)
    private String firmwareVersion;

    /**
     * hardwareVersion.
     */
    @Column(name = "hardware_version", length = 30, 
            updatable = true, unique = false, nullable = true)
    private String hardwareVersion;
    
    /**
     * lastUpdateTime.
     */
    @Column(name = "last_update_time", 
            updatable = true, unique = false, nullable = true)
    private Date lastUpdateTime;
    
    /**
     * cmcLocation.
     */
    @Column(name = "cmc_location", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String cmcLocation;
    
    /**
     * DNS domain name.
     */
    @Column(name = "dns_domain_name", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String dnsDomainName;
    
    /**
     * DHCP for DNS.
     */
    @Column(name = "dhcp_for_dns")
    private boolean dhcpForDNS;
    
    /**
     * Redundancy mode.
     */
    @Column(name = "redundancy_mode", length = 128, updatable = true, 
            unique = false, nullable = true)
    private String redundancyMode;
    
    /**
     * IPv4 Evanled.
     */
    @Column(name = "ipv4_enbaled")
    private boolean iPV4Evanled;
    
    /**
     * DHCP Enbaled.
     */
    @Column(name = "dhcp_enbaled")
    private boolean dhcpEnbaled;
    
    /**
     * Subnet mask.
     */
    @Column(name = "subnet_mask", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String subnetMask;
    
    /**
     * Gateway.
     */
    @Column(name = "gateway", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String gateway;
    
    /**
     * Preferred DNS server.
     */
    @Column(name = "preferred_dns_server", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String preferredDNSServer;
    
    /**
     * Alternate DNS server.
     */
    @Column(name = "alternate_dns_server", length = 255, updatable = true, 
            unique = false, nullable = true)
    private String alternateDNSServer;

    /**
     * chassis.
     */
    @ManyToOne
    @JoinColumn(name = "chassis_id")
    private Chassis chassis;

    /**
     * Gets the cMC id.
     * 
     * @return the cMC id
     */
    
    public long getCmcId() {
        // Assigned from SEQ_CHASSIS_CMC_TYPE when the entity is persisted. There is no setter, so
        // a new object reads 0. With allocationSize 1, every insert makes one sequence call.
        return this.cmcId;
    }



    /**
     * Gets the name.
     * 
     * @return the name
     */
    
    public String getName() {
        return this.name;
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
     * Gets the firmware version.
     * 
     * @return the firmware version
     */
    
    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    /**
     * Sets the firmware version.
     * 
     * @param firmwareVersion the new firmware version
     */
    
    
    public void setFirmwareVersion(final String firmwareVersion) {
        // The column holds at most 30 characters, so a longer firmware string does not fit.
        this.firmwareVersion = firmwareVersion;
    }


    /**
     * Gets the last update time.
     * 
     * @return the last update time
     */
    
    public Date getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * Sets the last update time.
     * 
     * @param lastUpdateTime the new last update time
     */
    

    public void setLastUpdateTime(final Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }



    /**
     * Gets the chassis.
     * 
     * @return the chassis
     */
    
    public Chassis getChassis() {
        return this.chassis;
    }

    /**
     * Sets the chassis.
     * 
     * @param chassis the new chassis
     */
    
    
    public void setChassis(final Chassis chassis) {
        // This writes chassis_id on the next flush. It does not add this CMC to the chassis's own
        // list, so add it there too if that chassis object is used afterwards.
        this.chassis = chassis;
    }

   

    /**
     * Returns the hardwareVersion.
     *  
     * @return hardwareVersion
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * Sets the hardwareVersion.
     *  
     * @param hardwareVersion hardwareVersion will be added
     */
    public void setHardwareVersion(final String hardwareVersion) {
        // This is capped at 30 characters by the column definition, like firmwareVersion.
        this.hardwareVersion = hardwareVersion;
    }


    /**
     * Gets the cmcLocation.
     * 
     * @return the cmcLocation
     */    
    public String getCmcLocation() {
        return cmcLocation;
    }

    /**
     * Sets the cmcLocation.
     * 
     * @param cmcLocation cmcLocation to add
     */
    public void setCmcLocation(final String cmcLocation) {
        this.cmcLocation = cmcLocation;
    }

    /**
     * Gets the dnsDomainName.
     * 
     * @return dnsDomainName
     */
    
    public String getDnsDomainName() {
        return dnsDomainName;
    }

    /**
     * Sets the dnsDomainName.
     * 
     * @param domainName the new dnsDomainName
     */
    public void setDnsDomainName(final String domainName) {
        this.dnsDomainName = domainName;
    }

    /**
     * Gets the dhcpForDNS.
     * 
     * @return dhcpForDNS
     */
    
    public boolean isDhcpForDNS() {
        return dhcpForDNS;
    }

    /**
     * Sets the dhcpForDNS.
     * 
     * @param dhcpForDNS the new dhcpForDNS
     */
    
    public void setDhcpForDNS(final boolean dhcpForDNS) {
        // This is a primitive, so it is written as false when never set. A NULL in the column
        // cannot be loaded into it.
        this.dhcpForDNS = dhcpForDNS;
    }

    /**
     * Gets the Redundancy mode.
     * 
     * @return the Redundancy mode
     */
    
    public String getRedundancyMode() {
        return redundancyMode;
    }

    /**
     * Sets the redundancyMode.
     * 
     * @param redundancyMode the new redundancy mode
     */
    public void setRedundancyMode(final String redundancyMode) {
        // The column allows up to 128 characters.
        this.redundancyMode = redundancyMode;
    }

    /**
     * Returns the iPV4Evanled.
     * 
     * @return iPV4Evanled
     */
    public boolean isiPV4Evanled() {
        return iPV4Evanled;
    }

    /**
     * Sets the iPV4Evanled.
     * 
     * @param iPV4Evanled iPV4Evanled
     */
    public void setiPV4Evanled(final boolean iPV4Evanled) {
        // This is a primitive that defaults to false. It maps to the column named ipv4_enbaled,
        // spelled as it is in the table.
        this.iPV4Evanled = iPV4Evanled;
    }

    /**
     * Returns the dhcpEnbaled.
     * 
     * @return dhcpEnbaled
     */
    public boolean isDhcpEnbaled() {
        return dhcpEnbaled;
    }

    /**
     * Sets the dhcpEnbaled.
     * 
     * @param dhcpEnbaled dhcpEnbaled
     */
    public void setDhcpEnbaled(final boolean dhcpEnbaled) {
        // This is a primitive that defaults to false. It maps to the column named dhcp_enbaled,
        // spelled as it is in the table.
        this.dhcpEnbaled = dhcpEnbaled;
    }

    /**
     * Returns the subnetMask.
     * 
     * @return subnetMask
     */
    public String getSubnetMask() {
        return subnetMask;
    }

    /**
     * Sets the subnetMask.
     * 
     * @param subnetMask subnetMask
     */
    public void setSubnetMask(final String subnetMask) {
        this.subnetMask = subnetMask;
    }

    /**
     * Returns the gateway.
     * 
     * @return gateway
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Sets the gateway.
     * 
     * @param gateway gateway
     */
    public void setGateway(final String gateway) {
        this.gateway = gateway;
    }

    /**
     * Returns the preferredDNSServer.
     * 
     * @return preferredDNSServer
     */
    public String getPreferredDNSServer() {
        return preferredDNSServer;
    }

    /**
     * Sets the preferredDNSServer.
     * 
     * @param preferredDNSServer preferredDNSServer
     */
    public void setPreferredDNSServer(final String preferredDNSServer) {
        this.preferredDNSServer = preferredDNSServer;
    }

    /**
     * Returns the alternateDNSServer.
     * 
     * @return alternateDNSServer
     */
    public String getAlternateDNSServer() {
        return alternateDNSServer;
    }

    /**
     * Sets the alternateDNSServer.
     * 
     * @param alternateDNSServer alternateDNSServer
     */
    public void setAlternateDNSServer(final String alternateDNSServer) {
        this.alternateDNSServer = alternateDNSServer;
    }    

}
