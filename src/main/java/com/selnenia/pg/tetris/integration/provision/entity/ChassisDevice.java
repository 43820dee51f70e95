/*
 * Maps a chassis record to the chassis_device table as a JPA entity that extends
 * InfrastructureDevice, adding inventory fields of the chassis: its cmc details, counts of
 * servers, iom and storage units, health status and discovery type. Each column is a plain field
 * behind a getter and setter pair with no validation or conversion, so whatever a caller sets is
 * what gets persisted. The row is linked to its parent InfrastructureDevice row by the primary key
 * join declared on the class, and getFirmwareVersion reads the same field as getMgmt_controller.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * The key column of this table is named chassis_device_id, unlike the device_id used by the
 * iom_device and storage_device tables, and it must hold the same value as the parent row's
 * device_id for the join to find the row.
 */
@Entity
@Table(name = "chassis_device")
@PrimaryKeyJoinColumn(name = "chassis_device_id", referencedColumnName = "device_id")
public class ChassisDevice extends InfrastructureDevice implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "asset_tag")
	private String asset_tag;

	@Column(name = "cmc_model")
	private String cmc_model;

	@Column(name = "chassis_fqdd")
	private String chassis_fqdd;

	@Column(name = "chassis_generation")
	private String chassis_generation;

	@Column(name = "host_name")
	private String host_name;

	@Column(name = "instance_id")
	private String instance_id;

	@Column(name = "cmc_ip")
	private String cmc_ip;

	@Column(name = "mgmt_controller")
	private String mgmt_controller;

	@Column(name = "rac_type")
	private String rac_type;

	@Column(name = "chassis_type")
	private String chassis_type;

	@Column(name = "health_status")
	private String healthStatus;

	/**
	 * Integer rather than int, so a missing count maps to SQL NULL; callers that unbox this or the
	 * other two counts must check for null first or get a NullPointerException.
	 */
	@Column(name = "server_count")
	private Integer server_count;

	@Column(name = "iom_count")
	private Integer iom_count;

	@Column(name = "storage_count")
	private Integer storage_count;

	@Column(name = "discovery_type")
	private String discoveryType;

	public String getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(String healthStatus) {
		this.healthStatus = healthStatus;
	}

	public String getAsset_tag() {
		return asset_tag;
	}

	public void setAsset_tag(String asset_tag) {
		this.asset_tag = asset_tag;
	}

	public String getCmc_model() {
		return cmc_model;
	}

	public void setCmc_model(String cmc_model) {
		this.cmc_model = cmc_model;
	}

	public String getChassis_fqdd() {
		return chassis_fqdd;
	}

	public void setChassis_fqdd(String chassis_fqdd) {
		this.chassis_fqdd = chassis_fqdd;
	}

	public String getChassis_generation() {
		return chassis_generation;
	}

	public void setChassis_generation(String chassis_generation) {
		this.chassis_generation = chassis_generation;
	}

	public String getHost_name() {
		return host_name;
	}

	public void setHost_name(String host_name) {
		this.host_name = host_name;
	}

	public String getInstance_id() {
		return instance_id;
	}

	public void setInstance_id(String instance_id) {
		this.instance_id = instance_id;
	}

	public String getCmc_ip() {
		return cmc_ip;
	}

	public void setCmc_ip(String cmc_ip) {
		this.cmc_ip = cmc_ip;
	}

	public String getMgmt_controller() {
		return mgmt_controller;
	}

	public void setMgmt_controller(String mgmt_controller) {
		this.mgmt_controller = mgmt_controller;
	}

	public String getRac_type() {
		return rac_type;
	}

	public void setRac_type(String rac_type) {
		this.rac_type = rac_type;
	}

	public String getChassis_type() {
		return chassis_type;
	}

	public void setChassis_type(String chassis_type) {
		this.chassis_type = chassis_type;
	}

	public Integer getServer_count() {
		return server_count;
	}

	public void setServer_count(Integer server_count) {
		this.server_count = server_count;
	}

	public Integer getIom_count() {
		return iom_count;
	}

	public void setIom_count(Integer iom_count) {
		this.iom_count = iom_count;
	}

	public Integer getStorage_count() {
		return storage_count;
	}

	public void setStorage_count(Integer storage_count) {
		this.storage_count = storage_count;
	}

	public String getDiscoveryType() {
		return discoveryType;
	}

	public void setDiscoveryType(String discoveryType) {
		this.discoveryType = discoveryType;
	}

	/** The chassis firmware: that of its management controller, as the chassis inventory stores it. */
	public String getFirmwareVersion() {
		// Returns the mgmt_controller field itself, so setMgmt_controller also changes what this
		// returns, and there is no separate firmware column for a chassis.
		return mgmt_controller;
	}
}
