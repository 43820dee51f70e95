/*
 * Records one temperature sensor: identifier, element name, current reading, health and four
 * thresholds. The minimum thresholds start at -999 and the maximums at 9999, and they keep those
 * values until set. The class stores the reading but never compares it with them; that is left to
 * whoever reads the bean.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

public class TemperatureMetrics {
	private String fqdd;
	private String healthStatus = null;
	/**
	 * Defaults to 0 until setCurrentReading is called, so this class alone cannot tell a zero
	 * reading from an unset one.
	 */
	private int currentReading;
	private int minWarningThreshold = -999;
	private int maxWarningThreshold = 9999;
	private int minCriticalThreshold = -999;
	private int maxCriticalThreshold = 9999;
	private String elementName = null;
	
	public String getFqdd() {
		return fqdd;
	}
	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}
	public String getHealthStatus() {
		return healthStatus;
	}
	
	public int getCurrentReading() {
		return currentReading;
	}
	public void setCurrentReading(int currentReading) {
		this.currentReading = currentReading;
	}

	public int getMinWarningThreshold() {
		return minWarningThreshold;
	}
	public void setMinWarningThreshold(int minWarningThreshold) {
		this.minWarningThreshold = minWarningThreshold;
	}
	public int getMaxWarningThreshold() {
		return maxWarningThreshold;
	}
	public void setMaxWarningThreshold(int maxWarningThreshold) {
		this.maxWarningThreshold = maxWarningThreshold;
	}

	public int getMinCriticalThreshold() {
		return minCriticalThreshold;
	}
	public void setMinCriticalThreshold(int minCriticalThreshold) {
		this.minCriticalThreshold = minCriticalThreshold;
	}
	public int getMaxCriticalThreshold() {
		return maxCriticalThreshold;
	}
	public void setMaxCriticalThreshold(int maxCriticalThreshold) {
		this.maxCriticalThreshold = maxCriticalThreshold;
	}
	/**
	 * Stores what MetricUtil.convertPrimaryStatusToString returns for the argument, so
	 * getHealthStatus may differ from the value passed; healthStatus stays null until this runs.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}
	
	public String getElementName() {
		return elementName;
	}
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
}
