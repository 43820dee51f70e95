/*
 * Holds the health status, FQDD and write endurance of one PCIe SSD. Only the status setter
 * converts its input, through MetricUtil; the other values are stored as given.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/*
 * Class contains various parameter values of PCIESSD device
 */
public class PCIeSSDMetrics {
	private String healthStatus = null;
	private String fqdd;
	/**
	 * A primitive int: 0 until set, stored with no range check.
	 */
	private int writeEndurance;

	public int getWriteEndurance() {
		return writeEndurance;
	}

	public void setWriteEndurance(int writeEndurance) {
		this.writeEndurance = writeEndurance;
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
	 * Stores the converter's output, so the getter does not return the raw argument.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}
}
