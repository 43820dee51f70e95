/*
 * Holds thirteen controller properties as strings, filled one at a time through setters. Most
 * setters store the argument as given. setPrimaryStatus and setMaxSpeed instead store the result
 * of a MetricUtil conversion, so those two getters return converted text rather than what the
 * caller passed.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

public class ControllerMetrics {
	private String cacheSizeInMB;
	private String device;
	private String FQDD;
	private String instanceID;
	private String primaryStatus;
	private String productName;
	private String rollUpStatus;
	private String SASAddress;
	private String securityStatus;
	private String slicedVDCapability;
	private String raidCurrentControllerMode;
	private String maxSpeed;
	private String queueDepth;
	
	/**
	 * Sets every field to null explicitly. This is the same default Java already gives object
	 * fields, so the constructor adds no state beyond a plain new instance.
	 */
	public ControllerMetrics() {
		cacheSizeInMB = null;
		device = null;
		FQDD = null;
		instanceID = null;
		primaryStatus = null;
		productName = null;
		rollUpStatus = null;
		SASAddress = null;
		securityStatus = null;
		slicedVDCapability = null;
		raidCurrentControllerMode = null;
		maxSpeed = null;
		queueDepth = null;
	}
	
	public String getCacheSizeInMB() {
		return cacheSizeInMB;
	}
	public void setCacheSizeInMB(String cacheSizeInMB) {
		this.cacheSizeInMB = cacheSizeInMB;
	}
	public String getDevice() {
		return device;
	}
	public void setDevice(String device) {
		this.device = device;
	}
	/**
	 * The accessor pair for the FQDD field is named getfQDD/setfQDD, so bean-style introspection
	 * sees a property called fQDD. Callers and any name-based mapping depend on exactly these
	 * method names.
	 */
	public String getfQDD() {
		return FQDD;
	}
	public void setfQDD(String fQDD) {
		FQDD = fQDD;
	}
	public String getInstanceID() {
		return instanceID;
	}
	public void setInstanceID(String instanceID) {
		this.instanceID = instanceID;
	}
	public String getPrimaryStatus() {
		return primaryStatus;
	}
	public void setPrimaryStatus(String primaryStatus) {
		// Uses convertControllerPrimaryStatusToString, not the convertPrimaryStatusToString that
		// CPUMetrics and FanMetrics use. Status text here follows that controller-specific
		// method's mapping.
		this.primaryStatus = MetricUtil.convertControllerPrimaryStatusToString(primaryStatus) ;
	}
	public String getProductName() {
		return productName;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getRollUpStatus() {
		return rollUpStatus;
	}
	public void setRollUpStatus(String rollUpStatus) {
		this.rollUpStatus = rollUpStatus;
	}
	public String getSASAddress() {
		return SASAddress;
	}
	public void setSASAddress(String sASAddress) {
		SASAddress = sASAddress;
	}
	public String getSecurityStatus() {
		return securityStatus;
	}
	public void setSecurityStatus(String securityStatus) {
		this.securityStatus = securityStatus;
	}
	public String getSlicedVDCapability() {
		return slicedVDCapability;
	}
	public void setSlicedVDCapability(String slicedVDCapability) {
		this.slicedVDCapability = slicedVDCapability;
	}
	public String getRaidCurrentControllerMode() {
		return raidCurrentControllerMode;
	}
	public void setRaidCurrentControllerMode(String raidCurrentControllerMode) {
		this.raidCurrentControllerMode = raidCurrentControllerMode;
	}
	
	public String getMaxSpeed() {
		return maxSpeed;
	}
	public void setMaxSpeed(String maxSpeed) {
		// Stores MetricUtil.convertMaxSpeedToString of the argument. queueDepth below is stored
		// unchanged.
		this.maxSpeed = MetricUtil.convertMaxSpeedToString(maxSpeed);
	}
	public String getQueueDepth() {
		return queueDepth;
	}
	public void setQueueDepth(String queueDepth) {
		this.queueDepth = queueDepth;
	}
	
	
	
}
