/*
 * Maps a row of the management_type lookup table, a numeric key with its description; two objects
 * with the same key are equal and hash alike, whatever their descriptions.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * How a device is managed, e.g. through its iDRAC or its chassis CMC (management_type table; one row per ManagementTypeEnum constant).
 */
@Entity
@Table(name = "management_type")
public class ManagementType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "management_type")
	private Long managementType;

	@Column(name = "description")
	private String description;

	public Long getManagementType() {
		return managementType;
	}

	/**
	 * Accepts a primitive, so setting the key never leaves it null.
	 */
	public void setManagementType(long managementType) {
		this.managementType = managementType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		return managementType == null ? 0 : managementType.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Objects.equals compares the boxed keys by value, so two separately loaded rows with key
		// 1 are equal; a subclass instance also passes the instanceof test.
		return obj instanceof ManagementType && java.util.Objects.equals(((ManagementType) obj).managementType, managementType);
	}

	@Override
	public String toString() {
		return "ManagementType [managementType=" + managementType + ", description=" + description + "]";
	}
}
