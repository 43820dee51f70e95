/*
 * Maps a row of the group_type lookup table, with the description column exposed as groupTypeDesc,
 * and can translate its numeric key to a GroupTypeEnum constant; equality and hashing use the key
 * alone.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of infrastructure group (group_type table; one row per GroupTypeEnum constant).
 */
@Entity
@Table(name = "group_type")
public class GroupType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "group_type")
	private Long groupType;

	@Column(name = "description")
	private String groupTypeDesc;

	public Long getGroupType() {
		return groupType;
	}

	public void setGroupType(long groupType) {
		this.groupType = groupType;
	}

	public String getGroupTypeDesc() {
		return groupTypeDesc;
	}

	public void setGroupTypeDesc(String groupTypeDesc) {
		this.groupTypeDesc = groupTypeDesc;
	}

	/** The GroupTypeEnum constant whose id is this type, or null. */
	public GroupTypeEnum getGroupTypeEnum() {
		for (GroupTypeEnum e : GroupTypeEnum.values()) {
			// The null check runs before longValue(), so an unkeyed object returns null instead of
			// failing with a NullPointerException; otherwise ids are compared by numeric value,
			// e.g. key 2 matches the constant whose id is 2.
			if (groupType != null && e.getId() == groupType.longValue()) {
				return e;
			}
		}
		return null;
	}

	@Override
	public int hashCode() {
		return groupType == null ? 0 : groupType.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof GroupType && java.util.Objects.equals(((GroupType) obj).groupType, groupType);
	}

	@Override
	public String toString() {
		return "GroupType [groupType=" + groupType + ", groupTypeDesc=" + groupTypeDesc + "]";
	}
}
