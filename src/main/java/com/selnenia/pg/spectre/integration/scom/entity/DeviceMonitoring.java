package com.selnenia.pg.spectre.integration.scom.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * <p>
 * DeviceMonitoring represents the device monitoring entity. 
 * </p>
 * 
 * 
 */
@Entity
@Table(name="device_monitoring")
public class DeviceMonitoring {

	/**
	 * The key is assigned by the caller, not generated, so it must be set before persisting and
	 * two rows with the same value collide on the primary key.
	 */
	@Id
	@Column(name="monitor_device_id")
    private long monitoringId;
		
	@Column(name="monitor_servers")
	private boolean monitorServers;
	
	@Column(name="monitor_chassis")
	private boolean monitorChassis;
	
	@Column(name="monitor_switches")
	private boolean monitorSwitches;
	
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name="update_time")
    private Date updateDate;

	/**
	 * @return the monitoringId
	 */
	public long getMonitoringId() {
		return monitoringId;
	}

	/**
	 * @param monitoringId the monitoringId to set
	 */
	public void setMonitoringId(long monitoringId) {
		this.monitoringId = monitoringId;
	}

	/**
	 * @return the monitorServers
	 */
	public boolean isMonitorServers() {
		return monitorServers;
	}

	/**
	 * @param monitorServers the monitorServers to set
	 */
	public void setMonitorServers(boolean monitorServers) {
		this.monitorServers = monitorServers;
	}

	/**
	 * @return the monitorChassis
	 */
	public boolean isMonitorChassis() {
		return monitorChassis;
	}

	/**
	 * @param monitorChassis the monitorChassis to set
	 */
	public void setMonitorChassis(boolean monitorChassis) {
		this.monitorChassis = monitorChassis;
	}

	/**
	 * @return the monitorSwitches
	 */
	public boolean isMonitorSwitches() {
		return monitorSwitches;
	}

	/**
	 * @param monitorSwitches the monitorSwitches to set
	 */
	public void setMonitorSwitches(boolean monitorSwitches) {
		this.monitorSwitches = monitorSwitches;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/* 
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Folds the 64-bit id into an int by XORing its high and low halves, so ids differing only
		// above bit 31 still tend to hash apart; result is 31 + folded id.
		result = prime * result + (int) (monitoringId ^ (monitoringId >>> 32));
		return result;
	}

	/* 
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DeviceMonitoring other = (DeviceMonitoring) obj;
		// Equality rests on the id alone, matching hashCode; the flags and update time are
		// ignored, so two unsaved instances with id 0 compare equal.
		if (monitoringId != other.monitoringId)
			return false;
		return true;
	}
	
	
}
