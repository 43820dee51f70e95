/*
 * Collects per-subsystem health summaries for one server, along with power state, overall status
 * and redundancy statuses. Health setters run their argument through
 * MetricUtil.convertPrimaryStatusToString and keep the converted text. Power state, overall status
 * and the three redundancy statuses are stored as given. Two health fields start as "NA" instead
 * of null.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/*
 * Class contains overall health information of all component in a server
 */
public class OverAllHealthDetails {

	private String overAllHealth;
	private String cpuOverAllHealth;
	private String fanOverAllHealth;
	private String batteryOverAllHealth;
	private String psOverAllHealth;
	/**
	 * An int stored as passed; nothing here interprets or converts it.
	 */
	private int powerState;
	private String overallStatus;
	private String overallMemoryHealth;
	private String overallTempHealth;
	private String overallVoltageHealth;
	/**
	 * "NA" stays until setiDSDMOverAllHealth runs; after that the field holds the converter's
	 * output. Storage health follows the same pattern.
	 */
	private String iDSDMOverAllHealth = "NA";
	private String storageOverAllHealth = "NA";
	/**
	 * The three redundancy statuses are stored raw, unlike PSUMetrics, whose redundancy setter
	 * converts its argument.
	 */
	private String idsdmRedundancyStatus;
	private String psuRedundancyStatus;
	private String fanRedudancyStatus;

	public String getPsuRedundancyStatus() {
		return psuRedundancyStatus;
	}

	/**
	 * Stored without conversion.
	 */
	public void setPsuRedundancyStatus(String psuRedundancyStatus) {
		this.psuRedundancyStatus = psuRedundancyStatus;
	}

	public String getFanRedudancyStatus() {
		return fanRedudancyStatus;
	}

	public void setFanRedudancyStatus(String fanRedudancyStatus) {
		this.fanRedudancyStatus = fanRedudancyStatus;
	}

	public String getIdsdmRedundancyStatus() {
		return idsdmRedundancyStatus;
	}

	public void setIdsdmRedundancyStatus(String idsdmRedundancyStatus) {
		this.idsdmRedundancyStatus = idsdmRedundancyStatus;
	}

	public String getStorageOverAllHealth() {
		return storageOverAllHealth;
	}

	/**
	 * Overwrites the initial "NA" with the converted status, so the default shows only when this
	 * is never called.
	 */
	public void setStorageOverAllHealth(String storageOverAllHealth) {
		this.storageOverAllHealth = MetricUtil.convertPrimaryStatusToString(storageOverAllHealth);
	}

	public String getOverAllHealth() {
		return overAllHealth;
	}

	/**
	 * Converted like every subsystem health value. overallStatus, by contrast, is kept raw.
	 */
	public void setOverAllHealth(String overAllHealth) {
		this.overAllHealth = MetricUtil.convertPrimaryStatusToString(overAllHealth);
	}

	public String getCpuOverAllHealth() {
		return cpuOverAllHealth;
	}

	public void setCpuOverAllHealth(String cpuOverAllHealth) {
		this.cpuOverAllHealth = MetricUtil.convertPrimaryStatusToString(cpuOverAllHealth);
	}

	public String getBatteryOverAllHealth() {
		return batteryOverAllHealth;
	}

	public void setBatteryOverAllHealth(String batteryOverAllHealth) {
		this.batteryOverAllHealth = MetricUtil.convertPrimaryStatusToString(batteryOverAllHealth);
	}

	public String getOverallVoltageHealth() {
		return overallVoltageHealth;
	}

	public void setOverallVoltageHealth(String overallVoltageHealth) {
		this.overallVoltageHealth = MetricUtil.convertPrimaryStatusToString(overallVoltageHealth);
	}

	public String getFanOverAllHealth() {
		return fanOverAllHealth;
	}

	public void setFanOverAllHealth(String fanOverAllHealth) {
		this.fanOverAllHealth = MetricUtil.convertPrimaryStatusToString(fanOverAllHealth);
	}

	public String getPsOverAllHealth() {
		return psOverAllHealth;
	}

	public void setPsOverAllHealth(String psOverAllHealth) {
		this.psOverAllHealth = MetricUtil.convertPrimaryStatusToString(psOverAllHealth);
	}

	public int getPowerState() {
		return powerState;
	}

	/**
	 * Stored without range checks; any int is accepted.
	 */
	public void setPowerState(int powerState) {
		this.powerState = powerState;
	}

	public String getOverallStatus() {
		return overallStatus;
	}

	/**
	 * Stored raw, so this and overAllHealth may hold values in different forms.
	 */
	public void setOverallStatus(String overallStatus) {
		this.overallStatus = overallStatus;
	}

	public String getOverallMemoryHealth() {
		return overallMemoryHealth;
	}

	public void setOverallMemoryHealth(String overallMemoryHealth) {
		this.overallMemoryHealth = MetricUtil.convertPrimaryStatusToString(overallMemoryHealth);
	}

	public String getOverallTempHealth() {
		return overallTempHealth;
	}

	public void setOverallTempHealth(String overallTempHealth) {
		this.overallTempHealth = MetricUtil.convertPrimaryStatusToString(overallTempHealth);
	}

	public String getiDSDMOverAllHealth() {
		return iDSDMOverAllHealth;
	}

	/**
	 * Replaces the "NA" default with the converted status.
	 */
	public void setiDSDMOverAllHealth(String iDSDMOverAllHealth) {
		this.iDSDMOverAllHealth = MetricUtil.convertPrimaryStatusToString(iDSDMOverAllHealth);
	}

}
