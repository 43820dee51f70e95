/*
 * Holds an event id, the previous and current cycle's metrics data, an instance index and a server
 * id as strings, with value equality over all five fields.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

public class ThresholdMonitors {

	/**
	 * Fields are package-private, so classes in this package can read and write them without going
	 * through the accessors.
	 */
	String eventID;
	String previousCycleMetricsData;
	String currentCycleMetricsData;

	String instanceIndexParam;
	String serverIDParam;

	/**
	 * @param eventID
	 * @param previousCycleMetricsData
	 * @param currentCycleMetricsData
	 * @param instanceIndexParam
	 * @param serverIDParam
	 */
	public ThresholdMonitors(String eventID,
			String previousCycleMetricsData,
			String currentCycleMetricsData, String instanceIndexParam,
			String serverIDParam) {
		super();
		// Arguments are stored as given; null is accepted for any of them, and equals and hashCode
		// handle it.
		this.eventID = eventID;
		this.previousCycleMetricsData = previousCycleMetricsData;
		this.currentCycleMetricsData = currentCycleMetricsData;
		this.instanceIndexParam = instanceIndexParam;
		this.serverIDParam = serverIDParam;
	}

	/**
	 * @return the eventID
	 */
	public String getEventID() {
		return eventID;
	}

	/**
	 * @param eventID
	 *            the eventID to set
	 */
	public void setEventID(String eventID) {
		this.eventID = eventID;
	}

	/**
	 * @return the previousCycleMetricsData
	 */
	public String getPreviousCycleMetricsData() {
		return previousCycleMetricsData;
	}

	/**
	 * @param previousCycleMetricsData
	 *            the previousCycleMetricsData to set
	 */
	public void setPreviousCycleMetricsData(String previousCycleMetricsData) {
		this.previousCycleMetricsData = previousCycleMetricsData;
	}

	/**
	 * @return the currentCycleMetricsData
	 */
	public String getCurrentCycleMetricsData() {
		return currentCycleMetricsData;
	}

	/**
	 * @param currentCycleMetricsData
	 *            the currentCycleMetricsData to set
	 */
	public void setCurrentCycleMetricsData(String currentCycleMetricsData) {
		this.currentCycleMetricsData = currentCycleMetricsData;
	}

	/**
	 * @return the instanceIndexParam
	 */
	public String getInstanceIndexParam() {
		return instanceIndexParam;
	}

	/**
	 * @param instanceIndexParam
	 *            the instanceIndexParam to set
	 */
	public void setInstanceIndexParam(String instanceIndexParam) {
		this.instanceIndexParam = instanceIndexParam;
	}

	/**
	 * @return the serverIDParam
	 */
	public String getServerIDParam() {
		return serverIDParam;
	}

	/**
	 * @param serverIDParam
	 *            the serverIDParam to set
	 */
	public void setServerIDParam(String serverIDParam) {
		this.serverIDParam = serverIDParam;
	}

	/**
	 * Combines the five fields in a fixed order with multiplier 31, counting a null field as 0.
	 * With every field null, the result runs 1, 31, 961, 29791, 923521, 28629151. It agrees with
	 * equals because both use exactly the same fields.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((currentCycleMetricsData == null) ? 0
						: currentCycleMetricsData.hashCode());
		result = prime * result + ((eventID == null) ? 0 : eventID.hashCode());
		result = prime
				* result
				+ ((instanceIndexParam == null) ? 0 : instanceIndexParam
						.hashCode());
		result = prime
				* result
				+ ((previousCycleMetricsData == null) ? 0
						: previousCycleMetricsData.hashCode());
		result = prime * result
				+ ((serverIDParam == null) ? 0 : serverIDParam.hashCode());
		return result;
	}

	/**
	 * Compares the fields one by one, treats two nulls as equal, and returns false at the first
	 * difference.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Uses the runtime class, so an instance of a subclass never equals a ThresholdMonitors,
		// even when all fields match.
		if (getClass() != obj.getClass())
			return false;
		ThresholdMonitors other = (ThresholdMonitors) obj;
		if (currentCycleMetricsData == null) {
			if (other.currentCycleMetricsData != null)
				return false;
		} else if (!currentCycleMetricsData.equals(other.currentCycleMetricsData))
			return false;
		if (eventID == null) {
			if (other.eventID != null)
				return false;
		} else if (!eventID.equals(other.eventID))
			return false;
		if (instanceIndexParam == null) {
			if (other.instanceIndexParam != null)
				return false;
		} else if (!instanceIndexParam.equals(other.instanceIndexParam))
			return false;
		if (previousCycleMetricsData == null) {
			if (other.previousCycleMetricsData != null)
				return false;
		} else if (!previousCycleMetricsData
				.equals(other.previousCycleMetricsData))
			return false;
		if (serverIDParam == null) {
			if (other.serverIDParam != null)
				return false;
		} else if (!serverIDParam.equals(other.serverIDParam))
			return false;
		return true;
	}

	/**
	 * Lists every field by name; a null field prints as null.
	 */
	@Override
	public String toString() {
		return "ThresholdMonitors [eventID=" + eventID
				+ ", previousCycleMetricsData=" + previousCycleMetricsData
				+ ", currentCycleMetricsData=" + currentCycleMetricsData
				+ ", instanceIndexParam=" + instanceIndexParam
				+ ", serverIDParam=" + serverIDParam + "]";
	}	
}
