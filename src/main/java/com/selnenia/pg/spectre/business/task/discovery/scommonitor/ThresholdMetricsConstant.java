/*
 * Fixed table of threshold metrics, each constant pairing an instance index string with a
 * four-digit event id string. The constructor sets both values and getters and setters expose
 * them. The event ids rise by one, from 0648 to 0661, in declaration order.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

public enum ThresholdMetricsConstant {
	
	EnergyConsmPerformanceUnitMonitor("EnergyConsumption","0648"),
	/**
	 * Some instance indexes carry a prefix and a '#' separator before the sensor name, and the
	 * whole string is stored as given.
	 */
	AmperagePS1PerformanceUnitMonitor("iDRAC.Embedded.1#PS1Current1","0649"),
	AmperagePS2PerformanceUnitMonitor("iDRAC.Embedded.1#PS2Current2","0650"),
	PowerConsumptionPerfUMT("PowerConsumption","0651"),
	PeakPowerPerformanceUnitMonitor("PeakPower","0652"),
	AverageMemoryUtilizationPerformanceUnitMonitor("MemoryUsageAvg1H","0653"),
	AvgIOUtilizationPerformanceUnitMonitor("IOUsageAvg1H","0654"),
	/**
	 * This shares its instance index with PowerConsumptionPerfUMT, so the instance index alone
	 * does not identify one constant, while the event id does.
	 */
	InstantHeadroomPerformanceUnitMonitor("PowerConsumption","0655"),
	PeakAmperagePerformanceUnitMonitor("PeakAmperage","0656"),
	PeakHeadroomPerformanceUnitMonitor("PeakHeadroom","0657"),
	AvgCUPSUtilizationPerformanceUnitMonitor("SYSUsageAvg1H","0658"),
	AvgSystemCPUUtilizationPerformanceUnitMonitor("CPUUsageAvg1H","0659"),
	AmbientTempInletPerformanceUnitMonitor("iDRAC.Embedded.1#SystemBoardInletTemp","0660"),
	AmbientTempExhaustPerformanceUnitMonitor("iDRAC.Embedded.1#SystemBoardExhaustTemp","0661");
	
	
    /**
     * The fields are not final, and each enum constant is a single shared instance, so a setter
     * call changes the value every user of that constant sees until the JVM exits.
     */
    private String instanceIndex;
    private String eventId;
    ThresholdMetricsConstant( String instanceIndex,String eventId){
        this.instanceIndex=instanceIndex;
        this.eventId=eventId;
    }
	public String getInstanceIndex() {
		return instanceIndex;
	}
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
