/*
 * Holds the health status and FQDD of one memory device. The status setter stores the MetricUtil
 * conversion of its argument instead of the raw value, so the getter returns converted text.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/*
 * Class contains various parameter values of memory device
 */
public class MemoryMetrics {
	private String healthStatus = null;
	private String fqdd;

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
	 * Whatever convertPrimaryStatusToString returns is stored, so reading this back does not give
	 * the argument that was passed.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}
}
