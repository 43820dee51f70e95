/*
 * Embeddable composite key of the discovery association: three many-to-one references whose join
 * columns together make up the primary key. It is Serializable and defines value-based equals and
 * hashCode, which JPA needs to compare and cache composite identifiers.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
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
	 * The field name discoverableGroup is what the group's mappedBy path "pk.discoverableGroup"
	 * refers to. With no fetch attribute, the JPA default for many-to-one loads it eagerly, as the
	 * other two references are.
	 */
	@ManyToOne
	@JoinColumn(name = "discovery_group_id")
	private DiscoveryConfigurationGroup discoverableGroup;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "device_type")
	private DeviceType deviceType;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "connectionProfileId")
	private ConnectionProfile connectionProfile;

	public DiscoveryConfigurationGroup getDiscoverableGroup() {
		return discoverableGroup;
	}

	public void setDiscoverableGroup(DiscoveryConfigurationGroup discoverableGroup) {
		this.discoverableGroup = discoverableGroup;
	}

	public DeviceType getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(DeviceType deviceType) {
		this.deviceType = deviceType;
	}

	public ConnectionProfile getConnectionProfile() {
		return connectionProfile;
	}

	public void setConnectionProfile(ConnectionProfile connectionProfile) {
		this.connectionProfile = connectionProfile;
	}

	/**
	 * Combines the three references' hashes with multiplier 31. The group's hash includes its
	 * generated id, so a key put into a hash set before its group is persisted will not be found
	 * by the same key once the id is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((connectionProfile == null) ? 0 : connectionProfile.hashCode());
		result = prime * result + ((deviceType == null) ? 0 : deviceType.hashCode());
		result = prime * result + ((discoverableGroup == null) ? 0 : discoverableGroup.hashCode());
		return result;
	}

	/**
	 * Equal only when all three references are equal by their own equals; for the group this also
	 * compares its id, name, description, infrastructure group and association set.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiscoveryConfigurationDeviceAssociationPK other = (DiscoveryConfigurationDeviceAssociationPK) obj;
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
		if (discoverableGroup == null) {
			if (other.discoverableGroup != null)
				return false;
		} else if (!discoverableGroup.equals(other.discoverableGroup))
			return false;
		return true;
	}
}
