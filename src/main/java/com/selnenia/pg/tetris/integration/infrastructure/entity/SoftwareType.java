/*
 * Maps a row of the software_type lookup table, which DeviceSoftware references through its
 * software_type column; equality and hashing use the key alone.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A kind of device software, e.g. firmware (software_type table; one row per SoftwareTypeEnum constant).
 */
@Entity
@Table(name = "software_type")
public class SoftwareType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "software_type")
	private Long softwareType;

	@Column(name = "description")
	private String description;

	public Long getSoftwareType() {
		return softwareType;
	}

	/**
	 * Primitive parameter, so a key once set is never null.
	 */
	public void setSoftwareType(long softwareType) {
		this.softwareType = softwareType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		// An unkeyed object hashes as 0; equal keys give equal hashes, which keeps the type usable
		// as a map key or set member.
		return softwareType == null ? 0 : softwareType.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof SoftwareType && java.util.Objects.equals(((SoftwareType) obj).softwareType, softwareType);
	}

	@Override
	public String toString() {
		return "SoftwareType [softwareType=" + softwareType + ", description=" + description + "]";
	}
}
