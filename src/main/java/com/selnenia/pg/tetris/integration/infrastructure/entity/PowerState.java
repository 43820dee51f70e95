/*
 * Maps a row of the power_state lookup table, a numeric key with its description; equality and
 * hashing depend only on the key.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The power state of a device (power_state table; one row per PowerStateEnum constant).
 */
@Entity
@Table(name = "power_state")
public class PowerState implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "power_state")
	private Long powerState;

	@Column(name = "description")
	private String description;

	public Long getPowerState() {
		return powerState;
	}

	/**
	 * Primitive long, so the key can't be cleared back to null.
	 */
	public void setPowerState(long powerState) {
		this.powerState = powerState;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		// Returns 0 for a new object with no key, which equals any other unkeyed PowerState.
		return powerState == null ? 0 : powerState.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Descriptions are ignored, so PowerStates with key 2 and different texts are equal.
		return obj instanceof PowerState && java.util.Objects.equals(((PowerState) obj).powerState, powerState);
	}

	@Override
	public String toString() {
		return "PowerState [powerState=" + powerState + ", description=" + description + "]";
	}
}
