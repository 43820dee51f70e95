/*
 * Maps a row of the operational_status lookup table, whose key column is held in the field
 * operationStatus; equality and hashing use that key alone.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The deployment status of a server (operational_status table; one row per OperationalStatusEnum constant).
 */
@Entity
@Table(name = "operational_status")
public class OperationalStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "operational_status")
	private Long operationStatus;

	@Column(name = "description")
	private String description;

	public Long getOperationStatus() {
		return operationStatus;
	}

	/**
	 * Takes a primitive, so the key stays non-null once set.
	 */
	public void setOperationStatus(long operationStatus) {
		this.operationStatus = operationStatus;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int hashCode() {
		return operationStatus == null ? 0 : operationStatus.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Compares boxed keys by value with Objects.equals, so two unkeyed instances are equal and
		// a keyed one never equals an unkeyed one.
		return obj instanceof OperationalStatus && java.util.Objects.equals(((OperationalStatus) obj).operationStatus, operationStatus);
	}

	@Override
	public String toString() {
		return "OperationalStatus [operationStatus=" + operationStatus + ", description=" + description + "]";
	}
}
