/*
 * Read-only JPA view of license_details: the persistence provider fills the fields from the mapped
 * columns, and only getters are exposed, so nothing here can change a row.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * An uploaded licence, a row of license_details; license_type holds a LicenseTerm name.
 */
@Entity
@Table(name = "license_details")
public class LicenseDetailsSummary implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive long, so an unset id reads as 0 rather than null; there is no generator, so the
	 * id comes from the stored row.
	 */
	@Id
	@Column(name = "id")
	private long id;

	@Column(name = "entitlement_id")
	private String entitlement_id;

	@Column(name = "license_type")
	private String license_type;

	@Column(name = "nodes")
	private int nodes;

	@Column(name = "activation_date")
	private Date activation_date;

	/**
	 * No check ties expiration_date to activation_date here; either may be null if the column is.
	 */
	@Column(name = "expiration_date")
	private Date expiration_date;

	public long getId() {
		return id;
	}

	public String getEntitlement_id() {
		return entitlement_id;
	}

	public String getLicense_type() {
		return license_type;
	}

	public int getNodes() {
		return nodes;
	}

	public Date getActivation_date() {
		return activation_date;
	}

	public Date getExpiration_date() {
		return expiration_date;
	}
}
