/*
 * Adds I/O-module columns to the InfrastructureDevice mapping: its own table holds only these
 * extra fields, and its io_module_device_id column carries the same value as the parent row's
 * device_id, so reading or writing one module touches both tables. The class has no logic beyond
 * accessors; every value is stored as given, with no parsing or validation.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * An I/O module of a modular chassis as chassis inventory reads it, persisted in the io_module_device table
 * joined to its infrastructure_device row.
 */
@Entity
@Table(name = "io_module_device")
@PrimaryKeyJoinColumn(name = "io_module_device_id", referencedColumnName = "device_id")
public class IOModuleDevice extends InfrastructureDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "iom_name")
	private String iomName;

	/**
	 * Held as text, so any sorting by it is by character, e.g. "10" comes before "2".
	 */
	@Column(name = "iom_number")
	private String iomNumber;

	@Column(name = "fabric")
	private String fabric;

	@Column(name = "firmware_version")
	private String firmwareVersion;

	@Column(name = "hardware_version")
	private String hardwareVersion;

	/**
	 * Like subnetMask, a free string; nothing here checks that it is an address.
	 */
	@Column(name = "gateway")
	private String gateway;

	@Column(name = "subnet_mask")
	private String subnetMask;

	@Column(name = "role")
	private String role;

	/**
	 * Primitive, so it reads false until set; its accessors keep the dhcpEnbaled spelling, which
	 * is the bean property name that tools see.
	 */
	@Column(name = "dhcp_enabled")
	private boolean dhcpEnbaled;

	/**
	 * Also primitive and false by default, so a module built without calling setPresent is stored
	 * as not present.
	 */
	@Column(name = "present")
	private boolean present;

	public String getIomName() {
		return iomName;
	}

	public void setIomName(String iomName) {
		this.iomName = iomName;
	}

	public String getIomNumber() {
		return iomNumber;
	}

	public void setIomNumber(String iomNumber) {
		this.iomNumber = iomNumber;
	}

	public String getFabric() {
		return fabric;
	}

	public void setFabric(String fabric) {
		this.fabric = fabric;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getHardwareVersion() {
		return hardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		this.hardwareVersion = hardwareVersion;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getRole() {
		return role;
	}

	public void setRole(String role) {
		this.role = role;
	}

	public boolean isDhcpEnbaled() {
		return dhcpEnbaled;
	}

	public void setDhcpEnbaled(boolean dhcpEnbaled) {
		this.dhcpEnbaled = dhcpEnbaled;
	}

	public boolean isPresent() {
		return present;
	}

	public void setPresent(boolean present) {
		this.present = present;
	}
}
