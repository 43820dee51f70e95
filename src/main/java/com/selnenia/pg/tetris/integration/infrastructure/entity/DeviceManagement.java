/*
 * JPA entity for one management endpoint of an infrastructure device, stored in device_management
 * with its IP, MAC and URL plus a referenced management type. Many rows can point at the same
 * device and the same management type through the two foreign keys, so a device may carry several
 * endpoints.
 */
package com.selnenia.pg.tetris.integration.infrastructure.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name="device_management")
public class DeviceManagement {
	
	/**
	 * Ids come from the database sequence seq_device_management, so the field stays null until the
	 * entity is first persisted.
	 */
	@Id
	@SequenceGenerator(name="seq_device_management", sequenceName="seq_device_management")
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="seq_device_management")
	@Column(name="management_id")
	private Long managementId;
	@ManyToOne
	@JoinColumn(name="device_id")
	@ForeignKey(name="fk_device")
	private InfrastructureDevice device;
	@Column(name="ipAddress")
	private String ipAddress;
	@Column(name="macAddress")
	private String macAddress;
	@Column(name="managementURL")
	private String managementURL;
	/**
	 * The type lives in its own table and is joined by the management_type column, with the
	 * foreign key constraint named for schema generation.
	 */
	@ManyToOne
	@JoinColumn(name="management_type")
	@ForeignKey(name="fk_device_type")
	private ManagementType managementType;
	
	public Long getManagementId() {
		return managementId;
	}
	public void setManagementId(Long managementId) {
		this.managementId = managementId;
	}
	public InfrastructureDevice getDevice() {
		return device;
	}
	public void setDevice(InfrastructureDevice device) {
		this.device = device;
	}
	public String getIpAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getMacAddress() {
		return macAddress;
	}
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}
	public String getManagementURL() {
		return managementURL;
	}
	public void setManagementURL(String managementURL) {
		this.managementURL = managementURL;
	}
	public ManagementType getManagementType() {
		return managementType;
	}
	public void setManagementType(ManagementType managementType) {
		this.managementType = managementType;
	}
	
	
}
