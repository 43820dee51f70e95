/*
 * Describes one virtual disk: identifier, total size, health, and a list of physical disk ID
 * strings that the constructor creates empty.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

import java.util.ArrayList;
import java.util.List;

public class VirtualDiskMetrics {
	private String 	fqdd;

	private double totalSize;
	
	private String healthStatus = null;
	
	private List<String> physicalDiskIDs = null;
	
	public VirtualDiskMetrics() {
		physicalDiskIDs = new ArrayList<String>();
	}
	
	public List<String> getPhysicalDiskIDs() {
		return physicalDiskIDs;
	}

	/**
	 * There is no add method, so callers append through getPhysicalDiskIDs or pass a whole list
	 * here, which replaces the constructor's list.
	 */
	public void setPhysicalDiskIDs(List<String> physicalDiskIDs) {
		this.physicalDiskIDs = physicalDiskIDs;
	}

	public double getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(double totalSize) {
		this.totalSize = totalSize;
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
	 * Keeps the MetricUtil conversion of the argument, not the raw value; the field stays null
	 * until this runs.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}	
}
