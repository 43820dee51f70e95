/*
 * Maps one row of the discovery_configuration table: a discovered or yet-to-be-discovered device
 * address. Each row stores an IP address as free text, a group id kept as a plain number, and a
 * discovery status saved by enum name. The class defines no equals or hashCode, so instances
 * compare by object identity.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "discovery_configuration")
public class DiscoveryConfiguration {
    @Id
    @Column(name = "discovery_configuration_id")
    @SequenceGenerator(name = "SEQ_discovery_configuration", sequenceName = "SEQ_discovery_configuration")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_discovery_configuration")
    private Long discoveryConfigurationId;

    @Column(name = "ipAddress")
    private String ipAddress;

    /**
     * group_id is a bare Long column with no mapped relationship. Loading this entity never
     * fetches the group, and callers must look it up by this id themselves.
     */
    @Column(name = "group_id")
    private Long groupId;

    /**
     * With EnumType.STRING the column stores the constant's name, so renaming a constant breaks
     * rows already saved, while reordering constants does not. The UNDISCOVERED default applies
     * only to newly created objects. Loading a row replaces it with the stored column value.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private DeviceDiscoveryStatusEnum status = DeviceDiscoveryStatusEnum.UNDISCOVERED;

    /**
     * @return the discoveryConfigurationId
     */
    public Long getDiscoveryConfigurationId() {
        return discoveryConfigurationId;
    }

    /**
     * @param discoveryConfigurationId the discoveryConfigurationId to set
     */
    public void setDiscoveryConfigurationId(Long discoveryConfigurationId) {
        this.discoveryConfigurationId = discoveryConfigurationId;
    }

    /**
     * @return the ipAddress
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * @param ipAddress the ipAddress to set
     */
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    /**
     * @return the status
     */
    public DeviceDiscoveryStatusEnum getStatus() {
        return status;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(DeviceDiscoveryStatusEnum status) {
        this.status = status;
    }

    /**
     * @return the groupId
     */
    public Long getGroupId() {
        return groupId;
    }

    /**
     * @param groupId the groupId to set
     */
    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

}
