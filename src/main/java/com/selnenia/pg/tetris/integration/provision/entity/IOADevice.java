/*
 * Maps a record of the iom_device table as a JPA entity extending InfrastructureDevice, holding
 * the unit's model, service tags, firmware, slot, address, host name and identifiers. Every field
 * is stored and returned unchanged by its accessor pair. chassis_service_tag is kept as a plain
 * string rather than an entity relation to ChassisDevice, so matching a unit to its chassis is
 * left to callers.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * The device_id column of this table both keys the row and joins it to the parent
 * InfrastructureDevice row with the same device_id.
 */
@Entity
@Table(name = "iom_device")
@PrimaryKeyJoinColumn(name = "device_id", referencedColumnName = "device_id")
public class IOADevice extends InfrastructureDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "model")
	private String model;

	@Column(name = "service_tag")
	private String service_tag;

	@Column(name = "chassis_service_tag")
	private String chassis_service_tag;

	@Column(name = "firmware")
	private String firmware;

	@Column(name = "slot")
	private String slot;

	@Column(name = "ip_address")
	private String ip_address;

	@Column(name = "instance_id")
	private String instance_id;

	@Column(name = "host_name")
	private String host_name;

	@Column(name = "iom_type")
	private String iom_type;

	@Column(name = "identifier")
	private String identifier;

	@Column(name = "management_url")
	private String managementUrl;

	public String getModel() {
		return model;
	}

	/**
	 * Overrides the inherited setter, so even a call made through an InfrastructureDevice
	 * reference stores into this class's model field and its model column in iom_device.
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

	public String getFirmware() {
		return firmware;
	}

	public void setFirmware(String firmware) {
		this.firmware = firmware;
	}

	public String getSlot() {
		return slot;
	}

	public void setSlot(String slot) {
		this.slot = slot;
	}

	public String getIp_address() {
		return ip_address;
	}

	public void setIp_address(String ip_address) {
		this.ip_address = ip_address;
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

	public String getIom_type() {
		return iom_type;
	}

	public void setIom_type(String iom_type) {
		this.iom_type = iom_type;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Overrides both identifier accessors, so reads and writes through the parent type use this
	 * class's identifier column.
	 */
	@Override
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getManagementUrl() {
		return managementUrl;
	}

	public void setManagementUrl(String managementUrl) {
		this.managementUrl = managementUrl;
	}

}
