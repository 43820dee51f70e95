/*
 * Composite key holding the device and group of one membership; it compares and hashes by the two
 * ids rather than by the linked objects, so keys built from separately loaded copies of the same
 * device and group match.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.ManyToOne;

/**
 * Key of a group_device_association row: the device and the group it belongs to (columns device_id and
 * group_id, set by the association's overrides).
 */
@Embeddable
public class GroupDeviceAssociationPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	private InfrastructureDevice infrastructureDevice;

	@ManyToOne
	private InfrastructureGroup infrastructureGroup;

	public InfrastructureDevice getInfrastructureDevice() {
		return infrastructureDevice;
	}

	public void setInfrastructureDevice(InfrastructureDevice infrastructureDevice) {
		this.infrastructureDevice = infrastructureDevice;
	}

	public InfrastructureGroup getInfrastructureGroup() {
		return infrastructureGroup;
	}

	public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
		this.infrastructureGroup = infrastructureGroup;
	}

	@Override
	public int hashCode() {
		// Each side that is missing, or has no id yet, hashes as null; e.g. any key whose objects
		// carry device id 4 and group id 9 hashes the same, whichever instances those are.
		return Objects.hash(infrastructureDevice == null ? null : infrastructureDevice.getDeviceId(),
				infrastructureGroup == null ? null : infrastructureGroup.getGroupId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof GroupDeviceAssociationPK)) {
			return false;
		}
		GroupDeviceAssociationPK other = (GroupDeviceAssociationPK) obj;
		// Device ids and group ids must both match; a null on both sides counts as a match, so two
		// keys with no device and the same group are equal.
		return Objects.equals(infrastructureDevice == null ? null : infrastructureDevice.getDeviceId(),
				other.infrastructureDevice == null ? null : other.infrastructureDevice.getDeviceId())
				&& Objects.equals(infrastructureGroup == null ? null : infrastructureGroup.getGroupId(),
						other.infrastructureGroup == null ? null : other.infrastructureGroup.getGroupId());
	}
}
