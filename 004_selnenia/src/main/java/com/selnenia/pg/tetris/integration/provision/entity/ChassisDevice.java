/*
 * Maps a chassis as a JPA entity that extends InfrastructureDevice through joined inheritance: its
 * own columns live in the chassis_device table, and each row there is joined to its parent row by
 * key. Every added field is a plain String with a getter and setter that do no checks, so any
 * value, including null or empty, is stored as given.
 */
package com.selnenia.pg.tetris.integration.provision.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "chassis_device")
@PrimaryKeyJoinColumn(name = "chassis_device_id", referencedColumnName = "device_id")
public class ChassisDevice extends InfrastructureDevice implements Serializable{
	
	/**
	 * Fixed version for Java serialization, which extends the Serializable contract to this
	 * class's added fields.
	 */
	private static final long serialVersionUID = 1L;
	@Column(name="asset_tag")
	private String asset_tag;
	@Column(name="cmc_model")
	private String cmc_model;
	@Column(name="chassis_fqdd")
	private String chassis_fqdd;
	@Column(name="chassis_generation")
	private String chassis_generation;
	@Column(name="host_name")
    private String host_name;
	@Column(name="instance_id")
    private String instance_id;
	/**
	 * Held as free text, so no address format is checked before it is stored.
	 */
	@Column(name="cmc_ip")
    private String cmc_ip;
	@Column(name="mgmt_controller")
    private String mgmt_controller;
	@Column(name="rac_type")
    private String rac_type;
    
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
}
