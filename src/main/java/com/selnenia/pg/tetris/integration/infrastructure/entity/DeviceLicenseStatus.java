/*
 * A reference entity keyed by the status number. Equality and hash code use only that number, so
 * two objects for the same row match whatever their descriptions.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Whether a device is licensed (device_license_status table; one row per DeviceLicenseStatusEnum constant).
 */
@Entity
@Table(name = "device_license_status")
public class DeviceLicenseStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed, so it is null until set. The setter below takes a primitive long, so the id cannot be
	 * set back to null.
	 */
	@Id
	@Column(name = "device_license_status")
	private Long deviceLicenseStatus;

	@Column(name = "description")
	private String description;

	public Long getDeviceLicenseStatus() {
		return deviceLicenseStatus;
	}

	public void setDeviceLicenseStatus(long deviceLicenseStatus) {
		this.deviceLicenseStatus = deviceLicenseStatus;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		// Returns 0 for a null id, which keeps it consistent with equals treating two null ids as
		// equal.
		return deviceLicenseStatus == null ? 0 : deviceLicenseStatus.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof lets subclass instances compare equal too, and two unsaved objects with null
		// ids are equal.
		return obj instanceof DeviceLicenseStatus && java.util.Objects.equals(((DeviceLicenseStatus) obj).deviceLicenseStatus, deviceLicenseStatus);
	}

	@Override
	public String toString() {
		return "DeviceLicenseStatus [deviceLicenseStatus=" + deviceLicenseStatus + ", description=" + description + "]";
	}
}
