package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * All fields are primitives, so every element is always written and defaults to 0 or false on
 * input.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceMonitoringStatus", propOrder = { "monitoringId", "monitorServers", "monitorChassis",
		"monitorSwitches" })
public class DeviceMonitoringStatus {

	// A long here, while the console ids in this package are int.
	protected long monitoringId;
	protected boolean monitorServers;
	protected boolean monitorChassis;
	protected boolean monitorSwitches;

	/**
	 * Gets the value of the monitoringId property.
	 * 
	 */
	public long getMonitoringId() {
		return monitoringId;
	}

	/**
	 * Sets the value of the monitoringId property.
	 * 
	 */
	public void setMonitoringId(long value) {
		this.monitoringId = value;
	}

	/**
	 * Gets the value of the monitorServers property.
	 * 
	 */
	public boolean isMonitorServers() {
		return monitorServers;
	}

	/**
	 * Sets the value of the monitorServers property.
	 * 
	 */
	public void setMonitorServers(boolean value) {
		this.monitorServers = value;
	}

	/**
	 * Gets the value of the monitorChassis property.
	 * 
	 */
	public boolean isMonitorChassis() {
		return monitorChassis;
	}

	/**
	 * Sets the value of the monitorChassis property.
	 * 
	 */
	public void setMonitorChassis(boolean value) {
		this.monitorChassis = value;
	}

	/**
	 * Gets the value of the monitorSwitches property.
	 * 
	 */
	public boolean isMonitorSwitches() {
		return monitorSwitches;
	}

	/**
	 * Sets the value of the monitorSwitches property.
	 * 
	 */
	public void setMonitorSwitches(boolean value) {
		this.monitorSwitches = value;
	}

}
