/*
 * A JPA entity for one warranty entitlement of a device, keyed by a generated id and tied to a
 * Device row through device_id. It stores the provider, the service level code and description,
 * the entitlement type, the start and end dates, the days remaining as a plain number, and
 * creation and update times. Nothing in the class computes or refreshes these values, so callers
 * set each one.
 */
package com.selnenia.pg.tetris.business.warranty.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * One warranty entitlement of a device (by service tag) as the vendor warranty service reports it, persisted in
 * the warranty table with ids from SEQ_WARRANTY; daysLeft counts from the day it was read to the end date.
 */
@Entity
@Table(name = "warranty")
public class Warranty implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * SEQ_WARRANTY uses the default allocation size, so the provider may reserve ids in blocks,
	 * and gaps between stored ids are normal.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_WARRANTY", sequenceName = "SEQ_WARRANTY")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_WARRANTY")
	@Column(name = "warranty_id")
	private long id;

	/**
	 * The service tag is kept in a column of its own beside device, so a row still carries the tag
	 * it was looked up by even when device is null.
	 */
	@Column(name = "service_tag")
	private String serviceTag;

	@Column(name = "provider")
	private String provider;

	@Column(name = "service_level_code")
	private String serviceLevelCode;

	@Column(name = "service_level_description")
	private String serviceLevelDescription;

	@Column(name = "entitlement_type")
	private String entitlementType;

	/**
	 * Both dates are TIMESTAMP columns and keep the time of day, not just the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "start_date")
	private Date startDate;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "end_date")
	private Date endDate;

	/**
	 * This is a primitive int, so a value never set is saved as 0, not as unknown. Negative values
	 * are not rejected here.
	 */
	@Column(name = "days_left")
	private int daysLeft;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "creation_time")
	private Date creationTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "update_time")
	private Date updateTime;

	/**
	 * A ManyToOne is fetched eagerly by default, so the Device loads with each warranty. There is
	 * no cascade, so the Device must already be persisted.
	 */
	@ManyToOne
	@JoinColumn(name = "device_id")
	private Device device;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getServiceLevelCode() {
		return serviceLevelCode;
	}

	public void setServiceLevelCode(String serviceLevelCode) {
		this.serviceLevelCode = serviceLevelCode;
	}

	public String getServiceLevelDescription() {
		return serviceLevelDescription;
	}

	public void setServiceLevelDescription(String serviceLevelDescription) {
		this.serviceLevelDescription = serviceLevelDescription;
	}

	public String getEntitlementType() {
		return entitlementType;
	}

	public void setEntitlementType(String entitlementType) {
		this.entitlementType = entitlementType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public int getDaysLeft() {
		return daysLeft;
	}

	public void setDaysLeft(int daysLeft) {
		this.daysLeft = daysLeft;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Device getDevice() {
		return device;
	}

	public void setDevice(Device device) {
		this.device = device;
	}
}
