/*
 * Gathers one server's health readings: general details, overall health, and lists of fan, PSU,
 * memory, CPU, temperature, NIC and controller entries, plus an error code and message. The
 * constructor gives every list an empty ArrayList, so the getters and add methods work at once,
 * while the two detail objects stay null until set. Setters replace a list wholesale, and getters
 * return the stored list itself, so changes made through a getter show up here.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.List;

public class ServerHealthMetrics {
	private int errorCode;
	private String errorMessage;
	private ServerGeneralDetails generalDetails = null;
	private OverAllHealthDetails overallHealthDetails = null;
	private List<FanMetrics> fanMetrics = null;
	private List<PSUMetrics> psuMetrics = null;
	private List<MemoryMetrics> memoryMetrics = null;
	private List<CPUMetrics> cpuMetrics = null;
	private List<TemperatureMetrics> temperatureMetrics = null;
	private List<NICMetrics> nicMetrics = null;
	private List<ControllerMetrics> controllerMetrics = null;
	
	/**
	 * errorCode is left at 0, and errorMessage starts as "" rather than null.
	 */
	public ServerHealthMetrics() {
		errorMessage = "";
		fanMetrics = new ArrayList<FanMetrics>();
		psuMetrics = new ArrayList<PSUMetrics>();
		memoryMetrics = new ArrayList<MemoryMetrics>();
		cpuMetrics = new ArrayList<CPUMetrics>();
		temperatureMetrics = new ArrayList<TemperatureMetrics>();
		nicMetrics = new ArrayList<NICMetrics>();
		controllerMetrics = new ArrayList<ControllerMetrics>();
	}

	public List<FanMetrics> getFanMetrics() {
		return fanMetrics;
	}

	public void setFanMetrics(List<FanMetrics> fanMetrics) {
		this.fanMetrics = fanMetrics;
	}

	public List<PSUMetrics> getPsuMetrics() {
		return psuMetrics;
	}

	public void setPsuMetrics(List<PSUMetrics> psuMetrics) {
		this.psuMetrics = psuMetrics;
	}

	public List<MemoryMetrics> getMemoryMetrics() {
		return memoryMetrics;
	}

	public void setMemoryMetrics(List<MemoryMetrics> memoryMetrics) {
		this.memoryMetrics = memoryMetrics;
	}

	public List<CPUMetrics> getCpuMetrics() {
		return cpuMetrics;
	}

	public void setCpuMetrics(List<CPUMetrics> cpuMetrics) {
		this.cpuMetrics = cpuMetrics;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public OverAllHealthDetails getOverallHealthDetails() {
		return overallHealthDetails;
	}

	public void setOverallHealthDetails(OverAllHealthDetails overallHealthDetails) {
		this.overallHealthDetails = overallHealthDetails;
	}

	public ServerGeneralDetails getGeneralDetails() {
		return generalDetails;
	}

	public void setGeneralDetails(ServerGeneralDetails generalDetails) {
		this.generalDetails = generalDetails;
	}
	
	public List<TemperatureMetrics> getTemperatureMetrics() {
		return temperatureMetrics;
	}

	public void setTemperatureMetrics(List<TemperatureMetrics> temperatureMetrics) {
		this.temperatureMetrics = temperatureMetrics;
	}

	/**
	 * Each add method appends and keeps duplicates; if a setter has put null in place of the list,
	 * the entry is skipped without error.
	 */
	public void addMemoryMetric(MemoryMetrics mm) {
		if (memoryMetrics != null ) {
			memoryMetrics.add(mm);
		}
	}
	
	public void addCpuMetric(CPUMetrics mm) {
		if (cpuMetrics != null ) {
			cpuMetrics.add(mm);
		}
	}
	
	public void addFanMetric(FanMetrics mm) {
		if (fanMetrics != null ) {
			fanMetrics.add(mm);
		}
	}
	
	public void addPsuMetric(PSUMetrics mm) {
		if (psuMetrics != null ) {
			psuMetrics.add(mm);
		}
	}
	
	public void addTemperatureMetric(TemperatureMetrics mm) {
		if (temperatureMetrics != null ) {
			temperatureMetrics.add(mm);
		}
	}
	
	/**
	 * The NIC and controller lists have no add method, so callers append through these getters or
	 * pass a whole list to the setters.
	 */
	public List<NICMetrics> getNicMetrics() {
		return nicMetrics;
	}

	public void setNicMetrics(List<NICMetrics> nicMetricsList) {
		this.nicMetrics = nicMetricsList;
	}

	public List<ControllerMetrics> getControllerMetrics() {
		return controllerMetrics;
	}

	/**
	 * Stores the given list as it is, so later changes the caller makes to it are seen here.
	 */
	public void setControllerMetrics(List<ControllerMetrics> controllerView) {
		this.controllerMetrics = controllerView;
	}
}
