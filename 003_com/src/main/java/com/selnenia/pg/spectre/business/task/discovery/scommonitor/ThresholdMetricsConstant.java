/*
 * Fixes the threshold monitors that the calculator reports, each pairing an instance index with
 * the event ID written into the pushed entries. For the system metrics the instance index is also
 * the JSON field name read. Sensor readings are matched by literal keys in the calculator, which
 * takes only the event ID from these constants.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

public enum ThresholdMetricsConstant {

	EnergyConsmPerformanceUnitMonitor("EnergyConsumption","0648"),
	AmperagePS1PerformanceUnitMonitor("PS1 Current 1","0649"),
	AmperagePS2PerformanceUnitMonitor("PS2 Current 2","0650"),
	PowerConsumptionPerfUMT("System Board Pwr Consumption","0651"),
	PeakPowerPerformanceUnitMonitor("PeakPower","0652"),
	AverageMemoryUtilizationPerformanceUnitMonitor("MemoryUsageAvg1H","0653"),
	AvgIOUtilizationPerformanceUnitMonitor("IOUsageAvg1H","0654"),
	InstantHeadroomPerformanceUnitMonitor("PowerConsumption","0655"),
	PeakAmperagePerformanceUnitMonitor("PeakAmperage","0656"),
	PeakHeadroomPerformanceUnitMonitor("PeakHeadroom","0657"),
	AvgCUPSUtilizationPerformanceUnitMonitor("SYSUsageAvg1H","0658"),
	AvgSystemCPUUtilizationPerformanceUnitMonitor("CPUUsageAvg1H","0659"),
	AmbientTempInletPerformanceUnitMonitor("System Board Inlet Temp","0660"),
	AmbientTempExhaustPerformanceUnitMonitor("System Board Exhaust Temp","0661");

	private String instanceIndex;
	private String eventId;

	ThresholdMetricsConstant(String instanceIndex, String eventId) {
		this.instanceIndex=instanceIndex;
		this.eventId=eventId;
	}

	public String getInstanceIndex() {
		return instanceIndex;
	}

	/**
	 * Enum constants are single shared instances, so these setters change the value for every
	 * later lookup in the JVM.
	 */
	public void setInstanceIndex(String instanceIndex) {
		this.instanceIndex = instanceIndex;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

}
