/*
 * Mutable holder of a chassis's identity strings and its warranty entries, with plain getters and
 * setters and no logic of its own.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Identity of a chassis in its health metrics, with its warranties (the list starts empty).
 */
public class ChassisGeneralDetails {

	private String serviceTag;
	private String ipAddress;
	private String hostName;
	private String model;
	/**
	 * This status is set on its own; nothing in this class works it out from the warranty entries,
	 * so callers must keep the two consistent.
	 */
	private String overallWarrantyStatus;
	private List<WarrantyMetrics> warrantyMetrics = new ArrayList<WarrantyMetrics>();

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getOverallWarrantyStatus() {
		return overallWarrantyStatus;
	}

	public void setOverallWarrantyStatus(String overallWarrantyStatus) {
		this.overallWarrantyStatus = overallWarrantyStatus;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding entries to the result changes this
	 * object.
	 */
	public List<WarrantyMetrics> getWarrantyMetrics() {
		return warrantyMetrics;
	}

	/**
	 * Replaces the list reference outright; passing null leaves the getter returning null instead
	 * of an empty list.
	 */
	public void setWarrantyMetrics(List<WarrantyMetrics> warrantyMetrics) {
		this.warrantyMetrics = warrantyMetrics;
	}
}
