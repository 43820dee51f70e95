/*
 * Plain holder for one storage sled together with the firmware components read for it; each field
 * has its own getter and setter, with no checks or conversion. Its firmware list is shared by
 * reference with whoever set it.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

import java.util.List;
/**
 * A storage sled of a chassis as chassis discovery reads it.
 */
public class StorageDetails {
	/**
	 * Integer, so null until set; an unset id cannot be confused with 0.
	 */
	private Integer id;
	private String model;
	private String serviceTag;
	private String slot;
	/**
	 * Capacity and disks are both stored as text, so any arithmetic or comparison on them needs
	 * parsing by the caller.
	 */
	private String capacity;
	private String disks;
	private String deviceName;
	private String identifier;
	private String hostname;
	private String instanceId;
	private String chassisServiceTag;
	/**
	 * Null until its setter is called; the getter returns the field as is and never creates an
	 * empty list.
	 */
	private List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public String getDisks() {
		return disks;
	}

	public void setDisks(String disks) {
		this.disks = disks;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(String instanceId) {
		this.instanceId = instanceId;
	}

	public String getChassisServiceTag() {
		return chassisServiceTag;
	}

	public void setChassisServiceTag(String chassisServiceTag) {
		this.chassisServiceTag = chassisServiceTag;
	}

	public List<ChassisFirmwareComponentDetails> getChassisFirmwareComponentDetails() {
		return chassisFirmwareComponentDetails;
	}

	/**
	 * Keeps the caller's list object rather than a copy, so changes made to it later show through
	 * this sled.
	 */
	public void setChassisFirmwareComponentDetails(List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails) {
		this.chassisFirmwareComponentDetails = chassisFirmwareComponentDetails;
	}
}
