package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

/**
 * ChassisOverAllHealthDetails
 * 
 * 
 */
public class ChassisOverAllHealthDetails {

	/**
	 * Aggregated health status of chassis
	 */
	private String overAllHealth;

	/**
	 * FanHealth status
	 */
	private String fanOverAllHealth = null;

	/**
	 * PSUHealth status
	 */
	private String psOverAllHealth = null;

	/**
	 * Current power state of the chassis
	 */
	private int powerState;

	/**
	 * fan redundancy status
	 */
	private String fanRedundancyStatus;

	/**
	 * power supply redundancy status
	 */
	private String powerSupplyRedundancyStatus;
	
	/**
	 * enabled type
	 */
    private Boolean rsmEnableType = false;

	/**
	 * enabled type
	 */
	public Boolean getRsmEnableType() {
		// Starts as false, but the setter accepts null, so callers may see null.
		return rsmEnableType;
	}


	public void setRsmEnableType(Boolean rsmEnableType) {
		this.rsmEnableType = rsmEnableType;
	}

	/**
	 * fan redundancy status
	 */
	public String getfanRedundancyStatus() {
		return fanRedundancyStatus;
	}

	public void setfanRedundancyStatus(String fanRedundancyStatus) {
		this.fanRedundancyStatus = fanRedundancyStatus;
	}

	/**
	 * power supply redundancy status
	 */
	public String getPowerSupplyRedundancyStatus() {
		return powerSupplyRedundancyStatus;
	}

	public void setPowerSupplyRedundancyStatus(String powerSupplyRedundancyStatus) {
		this.powerSupplyRedundancyStatus = powerSupplyRedundancyStatus;
	}

	/**
	 * @return the overAllHealth
	 */
	public String getOverAllHealth() {
		return overAllHealth;
	}

	/**
	 * @param overAllHealth
	 *            the overAllHealth to set
	 */
	public void setOverAllHealth(String overAllHealth) {
		// Stores the converted text, not the raw status; the getter never returns the value as
		// passed in.
		this.overAllHealth = MetricUtil
				.convertPrimaryStatusToString(overAllHealth);
	}

	/**
	 * @return the fanOverAllHealth
	 */
	public String getFanOverAllHealth() {
		return fanOverAllHealth;
	}

	/**
	 * @param fanOverAllHealth
	 *            the fanOverAllHealth to set
	 */
	public void setFanOverAllHealth(String fanOverAllHealth) {
		// Converted the same way as the overall health value.
		this.fanOverAllHealth = MetricUtil
				.convertPrimaryStatusToString(fanOverAllHealth);
	}

	/**
	 * @return the psOverAllHealth
	 */
	public String getPsOverAllHealth() {
		return psOverAllHealth;
	}

	/**
	 * @param psOverAllHealth
	 *            the psOverAllHealth to set
	 */
	public void setPsOverAllHealth(String psOverAllHealth) {
		// Converted the same way as the overall health value.
		this.psOverAllHealth = MetricUtil.convertPrimaryStatusToString(
				psOverAllHealth);
	}

	/**
	 * @return power state
	 */
	public int getPowerState() {
		return powerState;
	}

	/**
	 * Stores the power state, mapping 17 to 2 and 18 to 6.
	 * 
	 * @param powerState
	 */
	public void setPowerState(int powerState) {
		// Only 17 and 18 are remapped; every other value is stored as given. For example, 17 is
		// stored as 2 and 5 stays 5.
		if(powerState == 17){
			powerState = 2;
		}
		// Checked after the first test, but 2 is never 18, so the order of the two tests does not
		// change the result.
		if(powerState == 18){
			powerState = 6;
		}
		this.powerState = powerState;
	}
}
