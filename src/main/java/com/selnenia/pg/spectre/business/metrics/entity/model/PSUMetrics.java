/*
 * Holds the health, redundancy, output power and input voltage readings of one power supply unit.
 * The health and redundancy setters store MetricUtil conversions of their arguments, while FQDD
 * and the two int readings are stored unchanged.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/*
 * Class contains various parameter values of PSU device
 */
public class PSUMetrics {
	private String healthStatus = null;
	private String fqdd;
	private String redundancyStatus = null;
	/**
	 * Both int readings default to 0 and accept any int, so 0 also means the reading was never
	 * set.
	 */
	private int totalOutputPower;
	private int inputVoltage;

	public String getRedundancyStatus() {
		return redundancyStatus;
	}

	/**
	 * Uses convertRedundancyStatusToString, unlike OverAllHealthDetails, which keeps redundancy
	 * statuses raw.
	 */
	public void setRedundancyStatus(String redundancyStatus) {
		this.redundancyStatus = MetricUtil.convertRedundancyStatusToString(redundancyStatus);
	}

	public int getTotalOutputPower() {
		return totalOutputPower;
	}

	public void setTotalOutputPower(int totalOutputPower) {
		this.totalOutputPower = totalOutputPower;
	}

	public int getInputVoltage() {
		return inputVoltage;
	}

	public void setInputVoltage(int inputVoltage) {
		this.inputVoltage = inputVoltage;
	}

	public String getFqdd() {
		return fqdd;
	}

	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}

	public String getHealthStatus() {
		return healthStatus;
	}

	/**
	 * Stores convertPrimaryStatusToString's result, the same conversion used by the other device
	 * metric classes.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}
}
