/*
 * Mutable holder of three readings, each with its own start and end strings, using plain getters
 * and setters.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * Energy, peak power and peak current readings with the periods they cover, from the server's metric values.
 */
public class PowerStatistics {

	/**
	 * Stored as a string, so callers must parse it to do arithmetic; null until set.
	 */
	private String energyConsumption;
	/**
	 * The start and end strings are not parsed or ordered here, so a period whose end comes before
	 * its start is accepted without error.
	 */
	private String energyConsumptionStartDateTime;
	private String energyConsumptionEndDateTime;
	/**
	 * Peak power has its own period, which may differ from the energy period; a reading is only
	 * meaningful together with its own start and end.
	 */
	private String systemPeakPower;
	private String systemPeakPowerStartDateTime;
	private String systemPeakPowerEndDateTime;
	/**
	 * Peak current is paired with the peakAmps start and end strings, not with the peak power
	 * ones.
	 */
	private String systemPeakAmps;
	private String peakAmpsStartDateTime;
	private String peakAmpsEndDateTime;

	public String getEnergyConsumption() {
		return energyConsumption;
	}

	public void setEnergyConsumption(String energyConsumption) {
		this.energyConsumption = energyConsumption;
	}

	public String getEnergyConsumptionStartDateTime() {
		return energyConsumptionStartDateTime;
	}

	public void setEnergyConsumptionStartDateTime(String energyConsumptionStartDateTime) {
		this.energyConsumptionStartDateTime = energyConsumptionStartDateTime;
	}

	public String getEnergyConsumptionEndDateTime() {
		return energyConsumptionEndDateTime;
	}

	public void setEnergyConsumptionEndDateTime(String energyConsumptionEndDateTime) {
		this.energyConsumptionEndDateTime = energyConsumptionEndDateTime;
	}

	public String getSystemPeakPower() {
		return systemPeakPower;
	}

	public void setSystemPeakPower(String systemPeakPower) {
		this.systemPeakPower = systemPeakPower;
	}

	public String getSystemPeakPowerStartDateTime() {
		return systemPeakPowerStartDateTime;
	}

	public void setSystemPeakPowerStartDateTime(String systemPeakPowerStartDateTime) {
		this.systemPeakPowerStartDateTime = systemPeakPowerStartDateTime;
	}

	public String getSystemPeakPowerEndDateTime() {
		return systemPeakPowerEndDateTime;
	}

	public void setSystemPeakPowerEndDateTime(String systemPeakPowerEndDateTime) {
		this.systemPeakPowerEndDateTime = systemPeakPowerEndDateTime;
	}

	public String getSystemPeakAmps() {
		return systemPeakAmps;
	}

	public void setSystemPeakAmps(String systemPeakAmps) {
		this.systemPeakAmps = systemPeakAmps;
	}

	public String getPeakAmpsStartDateTime() {
		return peakAmpsStartDateTime;
	}

	public void setPeakAmpsStartDateTime(String peakAmpsStartDateTime) {
		this.peakAmpsStartDateTime = peakAmpsStartDateTime;
	}

	public String getPeakAmpsEndDateTime() {
		return peakAmpsEndDateTime;
	}

	public void setPeakAmpsEndDateTime(String peakAmpsEndDateTime) {
		this.peakAmpsEndDateTime = peakAmpsEndDateTime;
	}
}
