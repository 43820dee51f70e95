/*
 * Holds one fan's numeric readings as ints, plus an identifier and two status strings. Numbers are
 * stored exactly as passed, with no scaling by unitModifier or the unit fields. The redundancy and
 * health setters instead store text converted by MetricUtil, so their getters return the converted
 * form.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

public class FanMetrics {

	private int baseUnits;

	private int currentReading;

	private int pwm;

	private int rateUnits;

	private String redundancyStatus;

	private int unitModifier;

	private String fqdd;

	private String healthStatus = null;

	public int getBaseUnits() {
		return baseUnits;
	}

	public void setBaseUnits(int baseUnits) {
		this.baseUnits = baseUnits;
	}

	public int getCurrentReading() {
		return currentReading;
	}

	public void setCurrentReading(int currentReading) {
		this.currentReading = currentReading;
	}

	public int getPwm() {
		return pwm;
	}

	public void setPwm(int pwm) {
		this.pwm = pwm;
	}

	public int getRateUnits() {
		return rateUnits;
	}

	public void setRateUnits(int rateUnits) {
		this.rateUnits = rateUnits;
	}

	public String getRedundancyStatus() {
		return redundancyStatus;
	}

	public void setRedundancyStatus(String redundancyStatus) {
		this.redundancyStatus = MetricUtil.convertRedundancyStatusToString(redundancyStatus);
	}

	public int getUnitModifier() {
		return unitModifier;
	}

	public void setUnitModifier(int unitModifier) {
		this.unitModifier = unitModifier;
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
	 * The parameter is named primaryStatus but fills healthStatus. Callers pass the raw primary
	 * status, and getHealthStatus returns the value produced by convertPrimaryStatusToString, as
	 * in CPUMetrics.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}
}
