/*
 * Maps a record of the storage_device table as a JPA entity extending InfrastructureDevice, with
 * the unit's model, service tags, slot, capacity and disks. Capacity and disks are kept as free
 * text, so any parsing into numbers is left to callers, and each accessor pair stores and returns
 * its value unchanged.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * Keyed by device_id, which must equal the parent InfrastructureDevice row's device_id so the two
 * rows join.
 */
@Entity
@Table(name = "storage_device")
@PrimaryKeyJoinColumn(name = "device_id", referencedColumnName = "device_id")
public class StorageDevice extends InfrastructureDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "model")
	private String model;

	@Column(name = "service_tag")
	private String service_tag;

	@Column(name = "chassis_service_tag")
	private String chassis_service_tag;

	@Column(name = "capacity")
	private String capacity;

	@Column(name = "slot")
	private String slot;

	@Column(name = "disks")
	private String disks;

	@Column(name = "instance_id")
	private String instance_id;

	@Column(name = "host_name")
	private String host_name;

	@Column(name = "identifier")
	private String identifier;

	public String getModel() {
		return model;
	}

	/**
	 * As with setModel in IOADevice, this override sends values set through the parent type into
	 * the model column of storage_device.
	 */
	@Override
	public void setModel(String model) {
		this.model = model;
	}

	public String getService_tag() {
		return service_tag;
	}

	public void setService_tag(String service_tag) {
		this.service_tag = service_tag;
	}

	public String getChassis_service_tag() {
		return chassis_service_tag;
	}

	public void setChassis_service_tag(String chassis_service_tag) {
		this.chassis_service_tag = chassis_service_tag;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getDisks() {
		return disks;
	}

	public void setDisks(String disks) {
		this.disks = disks;
	}

	public String getInstance_id() {
		return instance_id;
	}

	public void setInstance_id(String instance_id) {
		this.instance_id = instance_id;
	}

	public String getHost_name() {
		return host_name;
	}

	public void setHost_name(String host_name) {
		this.host_name = host_name;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Overrides the setter so identifier values land in this table's identifier column even when
	 * set through an InfrastructureDevice reference.
	 */
	@Override
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

}
