/*
 * A JPA entity for a chassis's integrated KVM module: its name, manufacturer, part number,
 * firmware version, presence, health and two access flags, linked to its Chassis through
 * chassis_id. Manufacturer and part number have getters only. Because the id is mapped on a field,
 * the provider fills these fields straight from the row when it loads one.
 */
package com.selnenia.pg.tetris.chassis.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The integrated KVM module of a chassis: its model name, firmware, health and the front panel and CMC access
 * settings, as the chassis inventory reads them from the chassis controller.
 */
@Entity
@Table(name = "chassis_ikvm")
public class ChassisIKVM {
	/**
	 * With allocationSize 1, each insert takes the next value straight from SEQ_CHASSIS_IKVM, with
	 * no block of ids reserved in memory.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CHASSIS_IKVM", sequenceName = "SEQ_CHASSIS_IKVM", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CHASSIS_IKVM")
	@Column(name = "ikvm_id", updatable = false, unique = true, nullable = false)
	private long ikvmId;

	@Column(name = "name")
	private String name;
	@Column(name = "manufacturer")
	private String manufacturer;
	@Column(name = "partnumber")
	private String partnumber;
	@Column(name = "firmware_version")
	private String firmwareVersion;
	/**
	 * The presence flag and both access flags are primitive booleans, so a value never set is
	 * saved as false.
	 */
	@Column(name = "present")
	private boolean present;
	@Column(name = "health")
	private String health;
	@Column(name = "front_panel_enabled")
	private boolean frontPanelEnabled;
	/**
	 * This is the module's access flag for the chassis controller, kept apart from the front panel
	 * flag above it. Each flag is set on its own.
	 */
	@Column(name = "access_to_cmc_enabled")
	private boolean accessToCMCEnabled;

	/**
	 * This is the owning side of the link to Chassis: setting this field is what writes
	 * chassis_id.
	 */
	@ManyToOne
	@JoinColumn(name = "chassis_id")
	private Chassis chassis;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getManufacturer() { return manufacturer; }
	public String getPartnumber() { return partnumber; }
	public String getFirmwareVersion() { return firmwareVersion; }
	public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }
	public boolean isPresent() { return present; }
	public void setPresent(boolean present) { this.present = present; }
	public String getHealth() { return health; }
	public void setHealth(String health) { this.health = health; }
	public boolean isFrontPanelEnabled() { return frontPanelEnabled; }
	public void setFrontPanelEnabled(boolean frontPanelEnabled) { this.frontPanelEnabled = frontPanelEnabled; }
	public boolean isAccessToCMCEnabled() { return accessToCMCEnabled; }
	public void setAccessToCMCEnabled(boolean accessToCMCEnabled) { this.accessToCMCEnabled = accessToCMCEnabled; }
	public Chassis getChassis() { return chassis; }
	public void setChassis(Chassis chassis) { this.chassis = chassis; }
}
