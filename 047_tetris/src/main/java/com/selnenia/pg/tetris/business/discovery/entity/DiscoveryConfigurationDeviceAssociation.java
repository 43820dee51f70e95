package com.selnenia.pg.tetris.business.discovery.entity;

import com.selnenia.pg.tetris.business.connectionprofile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Has no identity of its own. The row is identified by the group, device type and connection
 * profile together, so two associations with the same three values are the same row.
 */
@Entity
@Table(name = "discovery_configuration_device_association")
public class DiscoveryConfigurationDeviceAssociation {

    /**
     * Composite key of discovery configuration group, device type and connection profile.
     */
    @EmbeddedId
    private DiscoveryConfigurationDeviceAssociationPK pk = new DiscoveryConfigurationDeviceAssociationPK();

    /**
     * @return the discoverableGroup
     */
    public DiscoveryConfigurationGroup getDiscoverableGroup() {
        return pk.getDiscoverableGroup();
    }

    /**
     * @param discoverableGroup the discoverableGroup to set
     */
    public void setDiscoverableGroup(DiscoveryConfigurationGroup discoverableGroup) {
        // Writes straight into the embedded key. Changing it on a persisted instance changes its
        // identity.
        this.pk.setDiscoverableGroup(discoverableGroup);
    }

    /**
     * @return the deviceType
     */
    public DeviceType getDeviceType() {
        return pk.getDeviceType();
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(DeviceType deviceType) {
        this.pk.setDeviceType(deviceType);
    }

    /**
     * @return the connectionProfile
     */
    public ConnectionProfile getConnectionProfile() {
        return pk.getConnectionProfile();
    }

    /**
     * @param connectionProfile the connectionProfile to set
     */
    public void setConnectionProfile(ConnectionProfile connectionProfile) {
        this.pk.setConnectionProfile(connectionProfile);
    }
}
