/*
 * Mutable aggregate of scalar power settings and two nested objects, with plain getters and
 * setters. The nested PowerStatistics and HeadRoom objects are null until set, so callers must
 * check them before reading through them.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * What the server's management controller tells about its power: thresholds, current board consumption, power cap, BIOS power profile, statistics and headroom.
 */
public class PowerMonitoring {

	private String warningThreshold;
	private String failureThreshold;
	private String systemBoardPowerConsumption;
	/**
	 * Kept as the string given, with no parsing or unit; null when the device reports no cap.
	 */
	private String powerCap;
	private String profile;
	/**
	 * Held by reference: the getter returns the same instance, so changes made through it alter
	 * this object.
	 */
	private PowerStatistics powerStatistics;
	private HeadRoom headRoom;

	public String getWarningThreshold() {
		return warningThreshold;
	}

	public void setWarningThreshold(String warningThreshold) {
		this.warningThreshold = warningThreshold;
	}

	public String getFailureThreshold() {
		return failureThreshold;
	}

	public void setFailureThreshold(String failureThreshold) {
		this.failureThreshold = failureThreshold;
	}

	public String getSystemBoardPowerConsumption() {
		return systemBoardPowerConsumption;
	}

	public void setSystemBoardPowerConsumption(String systemBoardPowerConsumption) {
		this.systemBoardPowerConsumption = systemBoardPowerConsumption;
	}

	public String getPowerCap() {
		return powerCap;
	}

	public void setPowerCap(String powerCap) {
		this.powerCap = powerCap;
	}

	public String getProfile() {
		return profile;
	}

	public void setProfile(String profile) {
		this.profile = profile;
	}

	public PowerStatistics getPowerStatistics() {
		return powerStatistics;
	}

	public void setPowerStatistics(PowerStatistics powerStatistics) {
		this.powerStatistics = powerStatistics;
	}

	public HeadRoom getHeadRoom() {
		return headRoom;
	}

	public void setHeadRoom(HeadRoom headRoom) {
		this.headRoom = headRoom;
	}
}
