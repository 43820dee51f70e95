/*
 * Maps a row of the device_status lookup table, keyed by a numeric status code with its
 * description; equality and hashing use only that code.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The global health status of a device (device_status table; one row per DeviceStatusEnum constant).
 */
@Entity
@Table(name = "device_status")
public class DeviceStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "global_status")
	private Long globalStatus;

	@Column(name = "description")
	private String description;

	public Long getGlobalStatus() {
		return globalStatus;
	}

	/**
	 * Takes a primitive, so the key can't be set back to null; it is null only on a new object
	 * before this call.
	 */
	public void setGlobalStatus(long globalStatus) {
		this.globalStatus = globalStatus;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		// A null key hashes as 0, matching equals, under which two new unkeyed objects are equal.
		return globalStatus == null ? 0 : globalStatus.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DeviceStatus && java.util.Objects.equals(((DeviceStatus) obj).globalStatus, globalStatus);
	}

	@Override
	public String toString() {
		return "DeviceStatus [globalStatus=" + globalStatus + ", description=" + description + "]";
	}
}
