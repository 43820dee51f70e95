/*
 * Collects one server's extended readings: lists of physical-disk, temperature and FCMetrics
 * entries, one power-consumption object, FRM flags, and an error code and message. Callers fill
 * the lists through the add methods or the getters, or replace them through the setters.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.List;

public class ServerExtendedMetrics {
	
	private int errorCode;
	private String errorMessage;
	
	private List<PhysicalDiskMetrics> pdiskMetrics = null;
	
	private List<TemperatureMetrics> temperatureMetrics = null;
	
	private PowerConsumptionMetrics powerMetrics = null;
	
	private String frmEnabled= "NA" ;
	
	private boolean  frmCapable = false;
	
	private String frmType = "NA";
	
	private List<FCMetrics> fcMetrics = null;
	
	/**
	 * Starts the three lists empty and the message as "", so callers can add entries without null
	 * checks. powerMetrics stays null and errorCode stays 0 until they are set.
	 */
	public ServerExtendedMetrics() {
		errorMessage = "";
		pdiskMetrics = new ArrayList<PhysicalDiskMetrics>();
		temperatureMetrics = new ArrayList<TemperatureMetrics>();
		fcMetrics = new ArrayList<FCMetrics>();

	}
	
	public String getFrmType() {
		return frmType;
	}

	public void setFrmType(String frmType) {
		this.frmType = frmType;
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
	
	/**
	 * Appends and keeps duplicates; if setPdiskMetrics(null) has replaced the list, the entry is
	 * dropped without error.
	 */
	public void addPhysicalDiskMetric(PhysicalDiskMetrics mm) {
		if (pdiskMetrics != null) {
			pdiskMetrics.add(mm);
		}
	}
	/**
	 * Same rule as the disk add: append, keep duplicates, and skip the entry silently when the
	 * list is null.
	 */
	public void addTemperatureMetric(TemperatureMetrics mm) {
		if (temperatureMetrics != null) {
			temperatureMetrics.add(mm);
		}
	}

	public List<PhysicalDiskMetrics> getPdiskMetrics() {
		return pdiskMetrics;
	}

	public void setPdiskMetrics(List<PhysicalDiskMetrics> pdiskMetrics) {
		this.pdiskMetrics = pdiskMetrics;
	}

	public List<TemperatureMetrics> getTemperatureMetrics() {
		return temperatureMetrics;
	}

	public void setTemperatureMetrics(List<TemperatureMetrics> temperatureMetrics) {
		this.temperatureMetrics = temperatureMetrics;
	}

	public PowerConsumptionMetrics getPowerMetrics() {
		return powerMetrics;
	}

	public void setPowerMetrics(PowerConsumptionMetrics powerMetrics) {
		this.powerMetrics = powerMetrics;
	}

	public String getFrmEnabled() {
		return frmEnabled;
	}

	public void setFrmEnabled(String frmEnabled) {
		this.frmEnabled = frmEnabled;
	}

	public boolean isFrmCapable() {
		return frmCapable;
	}

	public void setFrmCapable(boolean frmCapable) {
		this.frmCapable = frmCapable;
	}

	/**
	 * Returns the stored list itself. There is no add method for FC entries, so callers append
	 * through this getter or replace the list with setFCMetrics.
	 */
	public List<FCMetrics> getFCMetrics() {

		return fcMetrics;

	}


	public void setFCMetrics(List<FCMetrics> fcMetricsList) {

		this.fcMetrics = fcMetricsList;

	}
}
