/*
 * Plain holder for one firmware component row: each field has its own getter and setter, with no
 * checks or conversion. Property names follow the field names exactly, underscores included
 * (getDevice_id, getInstance_id), so any code that binds by property name must use them as
 * written.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

/**
 * One firmware component of a chassis device (its CMC, an I/O module, a storage sled) as chassis discovery reads it.
 */
public class ChassisFirmwareComponentDetails {
	/**
	 * A primitive int, so an unset instance reads 0 rather than null, unlike the Integer id of
	 * IOADetails and StorageDetails.
	 */
	private int device_id;
	private String name;
	private String description;
	private String componentid;
	private String instance_id;
	private String version;
	private String status;
	private String software_type;
	/**
	 * install_date and installationdate are two independent fields; setting one leaves the other
	 * unchanged, and nothing keeps them equal.
	 */
	private String install_date;
	private String installationdate;

	public int getDevice_id() {
		return device_id;
	}

	public void setDevice_id(int device_id) {
		this.device_id = device_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getComponentid() {
		return componentid;
	}

	public void setComponentid(String componentid) {
		this.componentid = componentid;
	}

	public String getInstance_id() {
		return instance_id;
	}

	public void setInstance_id(String instance_id) {
		this.instance_id = instance_id;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getSoftware_type() {
		return software_type;
	}

	public void setSoftware_type(String software_type) {
		this.software_type = software_type;
	}

	public String getInstall_date() {
		return install_date;
	}

	public void setInstall_date(String install_date) {
		this.install_date = install_date;
	}

	public String getInstallationdate() {
		return installationdate;
	}

	public void setInstallationdate(String installationdate) {
		this.installationdate = installationdate;
	}
}
