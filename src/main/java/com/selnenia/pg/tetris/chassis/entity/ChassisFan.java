/*
 * A JPA entity for one fan of a chassis. It holds the fan's name, presence, power state, status,
 * last reading with its units and four threshold values, all kept as the text that was read. It
 * belongs to a Chassis through chassis_id and points to a shared PowerState row instead of storing
 * the power state text itself.
 */
package com.selnenia.pg.tetris.chassis.entity;

import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;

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
 * A fan of a chassis with its last reading and thresholds (lower/upper critical and warning), as the chassis
 * inventory reads them from the chassis controller.
 */
@Entity
@Table(name = "chassis_fan")
public class ChassisFan {
	/**
	 * With allocationSize 1, each insert takes the next value straight from SEQ_CHASSIS_FAN, with
	 * no block of ids reserved in memory.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CHASSIS_FAN", sequenceName = "SEQ_CHASSIS_FAN", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CHASSIS_FAN")
	@Column(name = "fan_id", updatable = false, unique = true, nullable = false)
	private long fanId;

	@Column(name = "name")
	private String name;
	/**
	 * A primitive boolean, so a fan whose presence was never set is saved as not present.
	 */
	@Column(name = "present")
	private boolean present;
	/**
	 * This is a reference to a PowerState entity joined on the power_state column. Nothing
	 * cascades to it, so that row must already exist.
	 */
	@ManyToOne
	@JoinColumn(name = "power_state")
	private PowerState powerState;
	@Column(name = "status")
	private String status;
	@Column(name = "reading")
	private String reading;
	@Column(name = "units")
	private String units;
	/**
	 * The thresholds are strings like the reading. Comparing a reading against them needs parsing
	 * by the caller, and blank or non-numeric values pass through unchanged.
	 */
	@Column(name = "lc")
	private String lc;
	@Column(name = "uc")
	private String uc;
	@Column(name = "lw")
	private String lw;
	@Column(name = "uw")
	private String uw;

	/**
	 * This is the owning side of the link to Chassis: setting this field is what writes
	 * chassis_id.
	 */
	@ManyToOne
	@JoinColumn(name = "chassis_id")
	private Chassis chassis;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public boolean isPresent() { return present; }
	public void setPresent(boolean present) { this.present = present; }
	public PowerState getPowerState() { return powerState; }
	public void setPowerState(PowerState powerState) { this.powerState = powerState; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getReading() { return reading; }
	public void setReading(String reading) { this.reading = reading; }
	public String getUnits() { return units; }
	public void setUnits(String units) { this.units = units; }
	public String getLc() { return lc; }
	public void setLc(String lc) { this.lc = lc; }
	public String getUc() { return uc; }
	public void setUc(String uc) { this.uc = uc; }
	public String getLw() { return lw; }
	public void setLw(String lw) { this.lw = lw; }
	public String getUw() { return uw; }
	public void setUw(String uw) { this.uw = uw; }
	public Chassis getChassis() { return chassis; }
	public void setChassis(Chassis chassis) { this.chassis = chassis; }
}
