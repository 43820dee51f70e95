package com.selnenia.pg.spectre.business.metrics.entity.model;

/**
 * Power readings of a server (or chassis) as the metrics collector reports them; values are kept as the device gives them.
 */
public class PowerConsumptionMetrics {

	/**
	 * All fourteen values are kept as strings with no units attached and no parsing. A caller
	 * comparing a reading such as systemBoardPowerConsumption against these thresholds must parse
	 * both first and handle null for values never set.
	 */
	private String warningThreshold;
	private String failureThreshold;
	/**
	 * The same energy, peak power and peak current fields as PowerStatistics, laid out flat here
	 * instead of nested; no code here converts between the two shapes.
	 */
	private String energyConsumption;
	/**
	 * Start and end strings mark the period the energy figure covers; their format and order are
	 * not checked, so an end before its start is accepted as is.
	 */
	private String energyConsumptionStartDateTime;
	private String energyConsumptionEndDateTime;
	private String systemPeakPower;
	private String systemPeakPowerStartDateTime;
	/**
	 * The peak power period is separate from the energy period, so the two may cover different
	 * spans.
	 */
	private String systemPeakPowerEndDateTime;
	private String systemPeakAmps;
	private String peakAmpsStartDateTime;
	/**
	 * Peak current has its own period, kept apart from both the energy and the peak power periods.
	 */
	private String peakAmpsEndDateTime;
	/**
	 * Instantaneous and peak headroom are separate readings; neither is worked out from the
	 * thresholds or the board consumption here.
	 */
	private String systemInstantaneousHeadroom;
	private String systemPeakHeadroom;
	/**
	 * Current board draw as a string, the same field PowerMonitoring carries.
	 */
	private String systemBoardPowerConsumption;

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

	public String getSystemInstantaneousHeadroom() {
		return systemInstantaneousHeadroom;
	}

	public void setSystemInstantaneousHeadroom(String systemInstantaneousHeadroom) {
		this.systemInstantaneousHeadroom = systemInstantaneousHeadroom;
	}

	public String getSystemPeakHeadroom() {
		return systemPeakHeadroom;
	}

	public void setSystemPeakHeadroom(String systemPeakHeadroom) {
		this.systemPeakHeadroom = systemPeakHeadroom;
	}

	public String getSystemBoardPowerConsumption() {
		return systemBoardPowerConsumption;
	}

	public void setSystemBoardPowerConsumption(String systemBoardPowerConsumption) {
		this.systemBoardPowerConsumption = systemBoardPowerConsumption;
	}
}
