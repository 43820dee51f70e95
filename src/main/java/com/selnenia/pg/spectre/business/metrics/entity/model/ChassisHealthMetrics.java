package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * ChassisHealthMetrics model. It holds all the chassis related health metrics.
 * 
 * 
 */
public class ChassisHealthMetrics {

	/**
	 * Chassis general details like FW, ServiceTag etc.
	 */
	private ChassisGeneralDetails generalDetails = null;

	/**
	 * Chassis overall health details.
	 * 
	 */
	private ChassisOverAllHealthDetails overallHealthDetails = null;

	/**
	 * Fan metrics details
	 */
	private List<FanMetrics> fanMetrics = null;
	/**
	 * Power supply units metrics
	 */
	private List<PSUMetrics> psuMetrics = null;

	/**
	 * Chassis energy details.
	 */
	private ChassisEnergyStatistics energyDetails = null;

	/**
	 * Error message details
	 */
	private String errorMessage;

	/**
	 * Error code details.
	 */
	private int errorCode;
	
	/**
	 * Power Consumption details.
	 */
	private PowerConsumptionMetrics powerConsumptionMetrics = null;

	/**
	 * Constructor.
	 */
	public ChassisHealthMetrics() {
		// Starts the error message empty rather than null, so a model with no error reports an
		// empty string.
		errorMessage = "";
		// The lists are created here so addFanMetric and addPsuMetric work on a new instance
		// without a prior setter call.
		fanMetrics = new ArrayList<FanMetrics>();
		psuMetrics = new ArrayList<PSUMetrics>();
	}
	
	
	/**
	 * @return the fanMetrics
	 */
	public List<FanMetrics> getFanMetrics() {
		return fanMetrics;
	}

	/**
	 * @param fanMetrics
	 *            the fanMetrics to set
	 */
	public void setFanMetrics(List<FanMetrics> fanMetrics) {
		// Replaces the list outright; passing null makes later addFanMetric calls do nothing,
		// silently.
		this.fanMetrics = fanMetrics;
	}

	/**
	 * @return the psuMetrics
	 */
	public List<PSUMetrics> getPsuMetrics() {
		return psuMetrics;
	}

	/**
	 * @param psuMetrics
	 *            the psuMetrics to set
	 */
	public void setPsuMetrics(List<PSUMetrics> psuMetrics) {
		// Replaces the list outright; passing null makes later addPsuMetric calls do nothing,
		// silently.
		this.psuMetrics = psuMetrics;
	}

	/**
	 * @return the errorMessage
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * @param errorMessage
	 *            the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * @return the errorCode
	 */
	public int getErrorCode() {
		// Defaults to 0 when never set, since it is a primitive int.
		return errorCode;
	}

	/**
	 * @param errorCode
	 *            the errorCode to set
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the overallHealthDetails
	 */
	public ChassisOverAllHealthDetails getOverallHealthDetails() {
		return overallHealthDetails;
	}

	/**
	 * @param overallHealthDetails
	 *            the overallHealthDetails to set
	 */
	public void setOverallHealthDetails(ChassisOverAllHealthDetails overallHealthDetails) {
		this.overallHealthDetails = overallHealthDetails;
	}

	/**
	 * @return the generalDetails
	 */
	public ChassisGeneralDetails getGeneralDetails() {
		return generalDetails;
	}

	/**
	 * @param generalDetails
	 *            the generalDetails to set
	 */
	public void setGeneralDetails(ChassisGeneralDetails generalDetails) {
		this.generalDetails = generalDetails;
	}

	/**
	 * Adding to Fan metrics. List.
	 * 
	 * @param mm
	 */
	public void addFanMetric(FanMetrics mm) {
		// Skips the add when the list was set to null, instead of throwing.
		if (this.fanMetrics != null) {
			this.fanMetrics.add(mm);
		}
	}

	/**
	 * Adding to psu metrics. list.
	 * 
	 * @param mm
	 */
	public void addPsuMetric(PSUMetrics mm) {
		// Skips the add when the list was set to null, instead of throwing.
		if (this.psuMetrics != null) {
			this.psuMetrics.add(mm);
		}
	}


	/**
	 * @return the powerConsumptionMetrics
	 */
	public PowerConsumptionMetrics getPowerConsumptionMetrics() {
		return powerConsumptionMetrics;
	}


	/**
	 * @param powerConsumptionMetrics the powerConsumptionMetrics to set
	 */
	public void setPowerConsumptionMetrics(PowerConsumptionMetrics powerConsumptionMetrics) {
		this.powerConsumptionMetrics = powerConsumptionMetrics;
	}

	/**
	 * @return the energyDetails
	 */
	public ChassisEnergyStatistics getEnergyDetails() {
		return energyDetails;
	}


	/**
	 * @param energyDetails the energyDetails to set
	 */
	public void setEnergyDetails(ChassisEnergyStatistics energyDetails) {
		this.energyDetails = energyDetails;
	}
}
