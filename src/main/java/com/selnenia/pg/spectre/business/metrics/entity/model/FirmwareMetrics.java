/*
 * Mutable holder filled field by field by its caller, with plain getters and setters. The counts,
 * the component list and the error fields are independent values, and no method here checks one
 * against another.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Firmware state of one server or chassis: its components, the counts by criticality and the error of the collection (0 success, 1 failure).
 */
public class FirmwareMetrics {

	private String serviceTag;
	private String hostName;
	/**
	 * An int that defaults to 0, so an object whose error code was never set reads as a successful
	 * collection.
	 */
	private int errorCode;
	private String errorMessage;
	/**
	 * Each count is stored as given and is not worked out from the component list; for example,
	 * two critical components in the list do not make this 2 unless the setter is called.
	 */
	private int critical;
	private int recommended;
	private int optional;
	/**
	 * Starts empty so callers can add without a null check; the getter hands out this same list,
	 * and the setter replaces it, null included.
	 */
	private List<FirmwareComponents> firmwareComponents = new ArrayList<FirmwareComponents>();

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public int getCritical() {
		return critical;
	}

	public void setCritical(int critical) {
		this.critical = critical;
	}

	public int getRecommended() {
		return recommended;
	}

	public void setRecommended(int recommended) {
		this.recommended = recommended;
	}

	public int getOptional() {
		return optional;
	}

	public void setOptional(int optional) {
		this.optional = optional;
	}

	public List<FirmwareComponents> getFirmwareComponents() {
		return firmwareComponents;
	}

	public void setFirmwareComponents(List<FirmwareComponents> firmwareComponents) {
		this.firmwareComponents = firmwareComponents;
	}
}
