/*
 * Adds four audit columns to the inherited id and name. The class declares no listener or
 * callback, so whoever saves an entity must set the creator, the updater and both dates.
 */
package com.selnenia.pg.skyhawk.business.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Mapped base of the skyhawk entities that record who created and last changed them, and when.
 */
@MappedSuperclass
public class BaseEntityAudit extends BaseEntity {
	private static final long serialVersionUID = 1L;

	@Column(name = "created_by")
	private String createdBy;

	/**
	 * TIMESTAMP keeps both the date and the time of day, and the same holds for updatedDate below.
	 */
	@Column(name = "created_date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date createdDate;

	/**
	 * This holds a user name as a plain string column, not as a link to another entity.
	 */
	@Column(name = "updated_by")
	private String updatedBy;

	@Column(name = "updated_date")
	@Temporal(TemporalType.TIMESTAMP)
	private Date updatedDate;

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public String getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	public Date getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Date updatedDate) {
		this.updatedDate = updatedDate;
	}
}
