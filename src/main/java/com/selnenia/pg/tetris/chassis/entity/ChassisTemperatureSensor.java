/*
 * A JPA entity for one temperature sensor of a chassis. It holds the sensor's name, number,
 * status, last reading with its units and four threshold values, all as text, and is linked to its
 * Chassis through chassis_id.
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
 * A temperature sensor of a chassis (by sensor name) with its last reading and thresholds, as the chassis
 * inventory reads them from the chassis controller.
 */
@Entity
@Table(name = "chassis_temperature_sensor")
public class ChassisTemperatureSensor {
	/**
	 * With allocationSize 1, each insert takes the next value straight from
	 * SEQ_CHASSIS_TEMPERATURE_SENSOR, with no block of ids reserved in memory.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_CHASSIS_TEMPERATURE_SENSOR", sequenceName = "SEQ_CHASSIS_TEMPERATURE_SENSOR", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CHASSIS_TEMPERATURE_SENSOR")
	@Column(name = "sensor_id", updatable = false, unique = true, nullable = false)
	private long sensorId;

	@Column(name = "sensor_name")
	private String sensorName;
	/**
	 * num is stored as text, so sorting sensors by it is lexical: "10" sorts before "9".
	 */
	@Column(name = "num")
	private String num;
	@Column(name = "status")
	private String status;
	@Column(name = "reading")
	private String reading;
	/**
	 * The field is named sensorUnits here, while the fan entity uses units; the column is
	 * sensor_units.
	 */
	@Column(name = "sensor_units")
	private String sensorUnits;
	/**
	 * The thresholds are strings like the reading. Comparing a reading against them needs parsing
	 * by the caller, and blank or non-numeric values are stored unchanged.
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

	public String getSensorName() { return sensorName; }
	public void setSensorName(String sensorName) { this.sensorName = sensorName; }
	public String getNum() { return num; }
	public void setNum(String num) { this.num = num; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getReading() { return reading; }
	public void setReading(String reading) { this.reading = reading; }
	public String getSensorUnits() { return sensorUnits; }
	public void setSensorUnits(String sensorUnits) { this.sensorUnits = sensorUnits; }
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
