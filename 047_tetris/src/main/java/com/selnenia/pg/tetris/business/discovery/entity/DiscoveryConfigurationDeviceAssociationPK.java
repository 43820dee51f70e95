/*
 * Composite primary key embedded in the group–device association entity, made of three many-to-one
 * references: discovery group, device type and connection profile. Each reference's join column is
 * part of the key, so a row is unique per combination of the three. It implements Serializable and
 * overrides equals/hashCode over all three references, which JPA needs for an embedded id.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class DiscoveryConfigurationDeviceAssociationPK implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * DiscoveryConfigurationGroup maps its association set with mappedBy "pk.discoverableGroup",
     * which names this field through the pk field, so renaming either field breaks that mapping.
     * No fetch type is given, so the JPA default for many-to-one applies.
     */
    @ManyToOne
    @JoinColumn(name = "discovery_group_id")
    private DiscoveryConfigurationGroup discoverableGroup;

    /**
     * Loaded together with the key whenever an association is read.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "device_type")
    private DeviceType deviceType;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "connectionProfileId")
    private ConnectionProfile connectionProfile;

    /**
     * @return the discoverableGroup
     */
    public DiscoveryConfigurationGroup getDiscoverableGroup() {
        return discoverableGroup;
    }

    /**
     * @param discoverableGroup the discoverableGroup to set
     */
    public void setDiscoverableGroup(DiscoveryConfigurationGroup discoverableGroup) {
        this.discoverableGroup = discoverableGroup;
    }

    /**
     * @return the deviceType
     */
    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(DeviceType deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @return the connectionProfile
     */
    public ConnectionProfile getConnectionProfile() {
        return connectionProfile;
    }

    /**
     * @param connectionProfile the connectionProfile to set
     */
    public void setConnectionProfile(ConnectionProfile connectionProfile) {
        this.connectionProfile = connectionProfile;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Folds the three references in the order profile, device type, group, with null counting
        // as 0. With all three null the result is 31*(31*(31*1+0)+0)+0 = 29791.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((connectionProfile == null) ? 0 : connectionProfile.hashCode());
        result = prime * result + ((deviceType == null) ? 0 : deviceType.hashCode());
        result = prime * result + ((discoverableGroup == null) ? 0 : discoverableGroup.hashCode());
        return result;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Exact class match, so an instance of a subclass never equals an instance of this class.
        if (getClass() != obj.getClass())
            return false;
        DiscoveryConfigurationDeviceAssociationPK other = (DiscoveryConfigurationDeviceAssociationPK) obj;
        // Each reference is compared null-safely: two nulls match, and one null against a value
        // does not. Non-null references are compared through their own equals methods.
        if (connectionProfile == null) {
            if (other.connectionProfile != null)
                return false;
        } else if (!connectionProfile.equals(other.connectionProfile))
            return false;
        if (deviceType == null) {
            if (other.deviceType != null)
                return false;
        } else if (!deviceType.equals(other.deviceType))
            return false;
        // Comparing groups runs DiscoveryConfigurationGroup.equals, which compares all of its
        // fields, including its association set.
        if (discoverableGroup == null) {
            if (other.discoverableGroup != null)
                return false;
        } else if (!discoverableGroup.equals(other.discoverableGroup))
            return false;
        return true;
    }

}
