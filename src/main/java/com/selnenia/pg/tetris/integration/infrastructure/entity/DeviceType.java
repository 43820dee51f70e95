/*
 * Maps a row of the device_type lookup table and can translate its numeric key to a DeviceTypeEnum
 * constant; equality and hashing use the key alone.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;

/**
 * A kind of infrastructure device (device_type table; one row per DeviceTypeEnum constant, keyed by its id).
 */
@Entity
@Table(name = "device_type")
public class DeviceType implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "device_type")
	private Long deviceType;

	@Column(name = "description")
	private String description;

	public Long getDeviceType() {
		return deviceType;
	}

	/**
	 * Primitive parameter: once set, the key is never null again.
	 */
	public void setDeviceType(long deviceType) {
		this.deviceType = deviceType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** The DeviceTypeEnum constant whose id is this type, or null. */
	public DeviceTypeEnum getEnum() {
		// Scans every constant in declaration order and returns the first whose id equals
		// deviceType; a null deviceType matches none, since equals(null) is false, e.g. a key of 3
		// returns the constant whose id is 3.
		for (DeviceTypeEnum e : DeviceTypeEnum.values()) {
			if (e.getId().equals(deviceType)) {
				return e;
			}
		}
		return null;
	}

	@Override
	public int hashCode() {
		return deviceType == null ? 0 : deviceType.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DeviceType && java.util.Objects.equals(((DeviceType) obj).deviceType, deviceType);
	}

	@Override
	public String toString() {
		return "DeviceType [deviceType=" + deviceType + ", description=" + description + "]";
	}
}
