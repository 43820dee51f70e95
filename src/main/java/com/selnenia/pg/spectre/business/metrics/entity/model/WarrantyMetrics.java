/*
 * Mutable holder of one warranty entry, with plain getters and setters; the day count, the dates
 * and the status are stored independently.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.Date;

/**
 * One warranty entitlement of a server or chassis.
 */
public class WarrantyMetrics {

	/**
	 * A stored long that defaults to 0, not worked out from endDate; nothing here keeps it in step
	 * with the dates, so the caller sets it alongside them.
	 */
	private long daysLeft;
	/**
	 * java.util.Date is mutable, and getters return the stored instance, so changing a returned
	 * date alters this object.
	 */
	private Date endDate;
	private String entitlementType;
	private String provider;
	private Date startDate;
	private String serviceLevelDescription;
	private String status;
	/**
	 * Stored as given; this class does not set or refresh it.
	 */
	private Date updateTime;

	public long getDaysLeft() {
		return daysLeft;
	}

	public void setDaysLeft(long daysLeft) {
		this.daysLeft = daysLeft;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getEntitlementType() {
		return entitlementType;
	}

	public void setEntitlementType(String entitlementType) {
		this.entitlementType = entitlementType;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public String getServiceLevelDescription() {
		return serviceLevelDescription;
	}

	public void setServiceLevelDescription(String serviceLevelDescription) {
		this.serviceLevelDescription = serviceLevelDescription;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
}
