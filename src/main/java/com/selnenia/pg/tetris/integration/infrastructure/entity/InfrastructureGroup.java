/*
 * JPA entity for one row of infrastructure_group, holding a group's type, name, description and
 * registered console name. Groups form a hierarchy through one self-referencing join table, which
 * is read in both directions to give children and parents. The device links come from
 * GroupDeviceAssociation rows and are loaded eagerly. Equality and hashing rest only on the
 * database id.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@Table(name = "infrastructure_group")
public class InfrastructureGroup implements Serializable {

	/**
	 * This class holds the list of infrastructure group created in TETRiS system
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Names of the built-in groups. PRE_DEFINED_GROUP_NAMES gathers all five so that a name can be
	 * checked against them.
	 */
	public static final String DEFAULT_UNASSIGNED_UPDATE_GROUP = "Default Unassigned Servers Update Group";
	public static final String DEFAULT_HOST_UPDATE_GROUP = "Default Host Update Group";
	public static final String DEFAULT_ROOT_UPDATE_GROUP = "All Update Groups";
	public static final String DEFAULT_NON_COMPLIANT_GROUP = "Non-Compliant Group";
	public static final String DEFAULT_LINUX_HOST_GROUP = "Default Non-Windows Host Update Group";
    public static final String[] PRE_DEFINED_GROUP_NAMES = {DEFAULT_HOST_UPDATE_GROUP,
            DEFAULT_UNASSIGNED_UPDATE_GROUP, DEFAULT_ROOT_UPDATE_GROUP, DEFAULT_NON_COMPLIANT_GROUP, DEFAULT_LINUX_HOST_GROUP};


	/**
	 * The id is taken from sequence seq_infrastructure_group and stays null until the entity is
	 * persisted.
	 */
	@Id
	@SequenceGenerator(name = "seq_infrastructure_group", sequenceName = "seq_infrastructure_group")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_infrastructure_group")
	@Column(name = "group_Id")
	private Long groupId;
	
	/**
	 * Each group points to one GroupType row through the group_type column.
	 */
	@ManyToOne
	@JoinColumn(name = "group_type")
	@ForeignKey(name = "fk_group_type")
	private GroupType groupType;

	@Column(name = "group_name", length = 255)
	private String groupName;

	@Column(name = "group_description", length = 255)
	private String groupDescription;
	
	@Column(name = "registered_console_name")
	private String registeredConsoleName;
	

	/**
	 * Children are the rows whose infra_parent_group_id is this group's id. The list is lazy, so
	 * it must be read while the persistence session is still open.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "infrastructure_group_child_association", joinColumns = { @JoinColumn(name = "infra_parent_group_id") }, inverseJoinColumns = { @JoinColumn(name = "infra_child_group_id") })
	private List<InfrastructureGroup> childrenGroups = new ArrayList<InfrastructureGroup>();

	/**
	 * Inverse side of the parent/child association, read from the same join
	 * table with the columns swapped
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "infrastructure_group_child_association", joinColumns = { @JoinColumn(name = "infra_child_group_id") }, inverseJoinColumns = { @JoinColumn(name = "infra_parent_group_id") })
	private List<InfrastructureGroup> parentGroups = new ArrayList<InfrastructureGroup>();

	
	
	/**
	 * Constructor
	 */
	// the devices of this group (the inverse side of each association's key)
	@LazyCollection(LazyCollectionOption.FALSE)
	@OneToMany(mappedBy = "pk.infrastructureGroup")
	private List<GroupDeviceAssociation> groupDeviceAssociation = new ArrayList<GroupDeviceAssociation>();

	/**
	 * Returns the live list, loaded eagerly because of LazyCollectionOption.FALSE. As it is
	 * mappedBy the association's key, the links are stored from the GroupDeviceAssociation side.
	 */
	public List<GroupDeviceAssociation> getGroupDeviceAssociation() {
		return groupDeviceAssociation;
	}

	/**
	 * JPA needs a no-argument constructor to create instances when loading rows.
	 */
	public InfrastructureGroup () {
		
	}
	
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	public Long getGroupId() {
		return groupId;
	}

	public GroupType getGroupType() {
		return groupType;
	}

	public void setGroupType(GroupType groupType) {
		this.groupType = groupType;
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

	public List<InfrastructureGroup> getChildrenGroups() {
		return childrenGroups;
	}

	/**
	 * Replaces the whole list reference that is mapped to the join table.
	 */
	public void setChildrenGroups(List<InfrastructureGroup> childrenGroups) {
		this.childrenGroups = childrenGroups;
	}


	public List<InfrastructureGroup> getParentGroups() {
		return parentGroups;
	}

	/**
	 * Replaces the list read from the join table with its columns swapped.
	 */
	public void setParentGroups(List<InfrastructureGroup> parentGroups) {
		this.parentGroups = parentGroups;
	}

	public String getRegisteredConsoleName() {
		return registeredConsoleName;
	}

	public void setRegisteredConsoleName(String registeredConsoleName) {
		this.registeredConsoleName = registeredConsoleName;
	}
	
	/**
	 * The hash uses only groupId, so it changes once a new group is given its id.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// For groupId 5 this gives 31*1 + 5 = 36, and an unsaved group always gives 31.
		result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
		return result;
	}

	/**
	 * An unsaved group (null id) is equal only to itself, which matters when several new
	 * groups are put in one set.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact runtime class must match, so an instance of a subclass never equals this one.
		if (getClass() != obj.getClass())
			return false;
		InfrastructureGroup other = (InfrastructureGroup) obj;
		if (groupId == null) {
			return false;
		} else if (!groupId.equals(other.groupId))
			return false;
		return true;
	}

	
}
