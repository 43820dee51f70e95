/*
 * Entity for one row of the discovery association table that has no columns of its own. The group,
 * device type and connection profile are all held in the embedded composite key, and each accessor
 * forwards to that key.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "discovery_configuration_device_association")
public class DiscoveryConfigurationDeviceAssociation {

	/**
	 * Created with the instance so the forwarding setters work on a fresh object; since all three
	 * references form the primary key, changing one after persist changes the row's identity.
	 */
	@EmbeddedId
	private DiscoveryConfigurationDeviceAssociationPK pk = new DiscoveryConfigurationDeviceAssociationPK();

	public DiscoveryConfigurationGroup getDiscoverableGroup() {
		return pk.getDiscoverableGroup();
	}

	public void setDiscoverableGroup(DiscoveryConfigurationGroup discoverableGroup) {
		pk.setDiscoverableGroup(discoverableGroup);
	}

	public DeviceType getDeviceType() {
		return pk.getDeviceType();
	}

	public void setDeviceType(DeviceType deviceType) {
		pk.setDeviceType(deviceType);
	}

	public ConnectionProfile getConnectionProfile() {
		return pk.getConnectionProfile();
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		pk.setConnectionProfile(connectionProfile);
	}
}
