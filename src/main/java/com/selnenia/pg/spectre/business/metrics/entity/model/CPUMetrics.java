/*
 * Holds an identifier string and a health status. setHealthStatus stores the result of
 * MetricUtil.convertPrimaryStatusToString rather than its argument, so getHealthStatus returns
 * that converted value and not the raw input.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/**
 * CPUMetrics per node
 * 
 */
public class CPUMetrics {

	private String fqdd;

	public String getFqdd() {
		return fqdd;
	}

	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}

	private String healthStatus = null;

	public String getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}

}
