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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Group entity that may be nested. Parent and child links share one association table, read in
 * opposite directions.
 */
@Entity
@Table(name = "infrastructure_group")
public class InfrastructureGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Names of groups the system predefines. PRE_DEFINED_GROUP_NAMES collects them for lookups by
	 * name.
	 */
	public final static String DEFAULT_UNASSIGNED_UPDATE_GROUP = "Default Unassigned Servers Update Group";
	public final static String DEFAULT_HOST_UPDATE_GROUP = "Default Host Update Group";
	public final static String DEFAULT_ROOT_UPDATE_GROUP = "All Update Groups";

	public final static String DEFAULT_NON_COMPLIANT_GROUP = "Non-Compliant Group";

	/**
	 * This is a public mutable array, so its elements can be reassigned by any caller.
	 */
	public final static String[] PRE_DEFINED_GROUP_NAMES = { DEFAULT_HOST_UPDATE_GROUP,
			DEFAULT_UNASSIGNED_UPDATE_GROUP, DEFAULT_ROOT_UPDATE_GROUP, DEFAULT_NON_COMPLIANT_GROUP };

	public InfrastructureGroup() {

	}

	@Id
	@SequenceGenerator(name = "seq_infrastructure_group", sequenceName = "seq_infrastructure_group")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "seq_infrastructure_group")
	@Column(name = "group_Id")
	private Long groupId;

	@ManyToOne
	@JoinColumn(name = "group_type")
	@ForeignKey(name = "fk_group_type")
	private GroupType groupType;

	@Column(name = "group_name", length = 255)
	private String groupName;

	@Column(name = "group_description", length = 255)
	private String groupDescription;

	/**
	 * This side treats the group as parent. The mapping below uses the same table with the columns
	 * swapped, so one link row shows up as a child here and as a parent on the other group.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "infrastructure_group_child_association", joinColumns = @JoinColumn(name = "infra_parent_group_id"), inverseJoinColumns = @JoinColumn(name = "infra_child_group_id"))
	private List<InfrastructureGroup> childrenGroups = new ArrayList<>();

	/**
	 * The child list owns the table and this side is its inverse. Keep the two lists in step,
	 * because only changes to the child list are written.
	 */
	@ManyToMany(mappedBy = "childrenGroups", fetch = FetchType.LAZY)
	private List<InfrastructureGroup> parentGroups = new ArrayList<>();

	/**
	 * @param groupId
	 *            the groupId to set
	 */
	public void setGroupId(Long groupId) {
		this.groupId = groupId;
	}

	/**
	 * @return the groupId
	 */
	public Long getGroupId() {
		return groupId;
	}

	/**
	 * @return the groupType
	 */
	public GroupType getGroupType() {
		return groupType;
	}

	/**
	 * @param groupType
	 *            the groupType to set
	 */
	public void setGroupType(GroupType groupType) {
		this.groupType = groupType;
	}

	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * @param groupName
	 *            the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the groupDescription
	 */
	public String getGroupDescription() {
		return groupDescription;
	}

	/**
	 * @param groupDescription
	 *            the groupDescription to set
	 */
	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}

	public List<InfrastructureGroup> getChildrenGroups() {
		return childrenGroups;
	}

	public void setChildrenGroups(List<InfrastructureGroup> childrenGroups) {
		this.childrenGroups = childrenGroups;
	}

	public List<InfrastructureGroup> getParentGroups() {
		return parentGroups;
	}

	public void setParentGroups(List<InfrastructureGroup> parentGroups) {
		this.parentGroups = parentGroups;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Identity is groupId for saved groups. The hash does not use groupId, so it stays the
		// same after persist.
		result = prime * result + getClass().hashCode();
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		InfrastructureGroup other = (InfrastructureGroup) obj;
		if (groupId == null) {
			return false;
		} else if (!groupId.equals(other.groupId)) {
			return false;
		}
		return true;
	}

}
