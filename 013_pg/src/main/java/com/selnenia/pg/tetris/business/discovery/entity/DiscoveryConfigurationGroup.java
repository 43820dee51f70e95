/*
 * JPA entity for one row of discovery_configuration_group: a named, described group that may be
 * tied to an InfrastructureGroup and that owns a set of device-type and connection-profile
 * associations. Each association points back to its group through the discoverableGroup field of
 * its embedded key, and the mappedBy path names that field, so the association side writes the
 * link column. Saving or updating a group cascades to its associations. Equality compares field
 * values, not identity.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "discovery_configuration_group")
public class DiscoveryConfigurationGroup {

	/**
	 * Stays null until persist draws a value from the database sequence, which is why the hash of
	 * a new group differs before and after saving.
	 */
	@Id
	@Column(name = "discovery_configuration_group_id")
	@SequenceGenerator(name = "SEQ_discovery_configuration_group", sequenceName = "SEQ_discovery_configuration_group")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_discovery_configuration_group")
	private Long discoveryGroupId;

	@Column(name = "groupName")
	private String groupName;

	@Column(name = "groupDescription")
	private String groupDescription;

	/**
	 * The join column is nullable, so a group can be stored without an infrastructure group;
	 * fk_group_id only names the constraint in generated schema.
	 */
	@ManyToOne
	@JoinColumn(name = "group_Id", nullable = true)
	@ForeignKey(name = "fk_group_id")
	private InfrastructureGroup infrastructureGroup;

	/**
	 * This is the inverse side, so adding an association to this set writes nothing unless that
	 * association's own discoverable group is set to this group. Renaming the pk field or
	 * discoverableGroup in the key classes breaks this path. The set is loaded on first access.
	 */
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "pk.discoverableGroup", cascade = CascadeType.ALL)
	@Cascade(value = { org.hibernate.annotations.CascadeType.SAVE_UPDATE })
	private Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation;

	public Long getDiscoveryGroupId() {
		return discoveryGroupId;
	}

	public void setDiscoveryGroupId(Long discoveryGroupId) {
		this.discoveryGroupId = discoveryGroupId;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	public InfrastructureGroup getInfrastructureGroup() {
		return infrastructureGroup;
	}

	public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
		this.infrastructureGroup = infrastructureGroup;
	}

	public Set<DiscoveryConfigurationDeviceAssociation> getDiscoveryDeviceAssociation() {
		return discoveryDeviceAssociation;
	}

	/**
	 * Replaces the set reference itself; each element still needs setDiscoverableGroup pointing
	 * here for the link to be stored.
	 */
	public void setDiscoveryDeviceAssociation(Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation) {
		this.discoveryDeviceAssociation = discoveryDeviceAssociation;
	}

	/**
	 * Includes the generated id, so the hash changes once the id is assigned on persist.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((discoveryGroupId == null) ? 0 : discoveryGroupId.hashCode());
		result = prime * result + ((groupDescription == null) ? 0 : groupDescription.hashCode());
		result = prime * result + ((groupName == null) ? 0 : groupName.hashCode());
		result = prime * result + ((infrastructureGroup == null) ? 0 : infrastructureGroup.hashCode());
		return result;
	}

	/**
	 * Needs the exact same runtime class and equal values in all five fields, including the
	 * association set that hashCode leaves out, so equal groups still share a hash.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DiscoveryConfigurationGroup other = (DiscoveryConfigurationGroup) obj;
		// Set.equals compares elements with the association's equals, which the association class
		// does not override, so two groups match here only if their sets hold the same association
		// instances.
		if (discoveryDeviceAssociation == null) {
			if (other.discoveryDeviceAssociation != null)
				return false;
		} else if (!discoveryDeviceAssociation.equals(other.discoveryDeviceAssociation))
			return false;
		if (discoveryGroupId == null) {
			if (other.discoveryGroupId != null)
				return false;
		} else if (!discoveryGroupId.equals(other.discoveryGroupId))
			return false;
		if (groupDescription == null) {
			if (other.groupDescription != null)
				return false;
		} else if (!groupDescription.equals(other.groupDescription))
			return false;
		if (groupName == null) {
			if (other.groupName != null)
				return false;
		} else if (!groupName.equals(other.groupName))
			return false;
		if (infrastructureGroup == null) {
			if (other.infrastructureGroup != null)
				return false;
		} else if (!infrastructureGroup.equals(other.infrastructureGroup))
			return false;
		return true;
	}

}
