/*
 * Maps one licence record with its name, description, upload and update times, entitlement,
 * console name, total and consumed counts, version, product and supported generations. It is a
 * plain mapped bean: every field has a matching getter and setter, and no method computes
 * anything. Because the entity is named SpectreLicenseDetails, JPQL queries must use that name
 * rather than LicenseDetails.
 */
package com.selnenia.pg.spectre.business.licensemanager.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * An imported licence file: its entitlement, product, capacity and dates (LicenseManagerImpl.importLicense);
 * the running totals over all of them are in LicenseSummary. Entity name apart from the skyhawk licence entity;
 * its own table, as its columns do not fit those of license_details.
 */
@Entity(name = "SpectreLicenseDetails")
@Table(name = "spectre_license_details")
public class LicenseDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The key comes from the database sequence SEQ_LICENSE_DETAILS when the entity is persisted,
	 * so it is null on a new object until then; nullable false and unique are column constraints
	 * applied when the schema is generated.
	 */
	@Id
	@SequenceGenerator(name = "SEQ_LICENSE_DETAILS", sequenceName = "SEQ_LICENSE_DETAILS")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LICENSE_DETAILS")
	@Column(name = "lic_det_id", nullable = false, unique = true)
	private Integer licenseDetailsId;

	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	/**
	 * TIMESTAMP keeps both the date and the time of day in the column; the getters return the
	 * stored Date object itself, so changing that object changes this entity.
	 */
	@Column(name = "upload_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date uploadDate;

	@Column(name = "update_time")
	@Temporal(TemporalType.TIMESTAMP)
	private Date updateDate;

	@Column(name = "entitlement_id")
	private String entitlementID;

	@Column(name = "console_name")
	private String consoleName;

	/**
	 * The counts are boxed Long, so either may be null when not set, and any arithmetic on them
	 * needs a null check first.
	 */
	@Column(name = "total_no_of_lic")
	private Long totalLicenseCount;

	@Column(name = "consumed_no_of_lic")
	private Long consumedLicenseCount;

	@Column(name = "license_version")
	private String licenseVersion;

	@Column(name = "product_id")
	private String productID;

	/**
	 * Length 1024 makes this column wider than the JPA default of 255 used by the other string
	 * columns.
	 */
	@Column(name = "product_description", length = 1024)
	private String productDescription;

	/**
	 * Held as a single string column, so several generations, if recorded, share one text value.
	 */
	@Column(name = "supported_generations")
	private String supportedGenerations;

	public Integer getLicenseDetailsId() {
		return licenseDetailsId;
	}

	public void setLicenseDetailsId(Integer licenseDetailsId) {
		this.licenseDetailsId = licenseDetailsId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getUploadDate() {
		return uploadDate;
	}

	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getEntitlementID() {
		return entitlementID;
	}

	public void setEntitlementID(String entitlementID) {
		this.entitlementID = entitlementID;
	}

	public String getConsoleName() {
		return consoleName;
	}

	public void setConsoleName(String consoleName) {
		this.consoleName = consoleName;
	}

	public Long getTotalLicenseCount() {
		return totalLicenseCount;
	}

	public void setTotalLicenseCount(Long totalLicenseCount) {
		this.totalLicenseCount = totalLicenseCount;
	}

	public Long getConsumedLicenseCount() {
		return consumedLicenseCount;
	}

	public void setConsumedLicenseCount(Long consumedLicenseCount) {
		this.consumedLicenseCount = consumedLicenseCount;
	}

	public String getLicenseVersion() {
		return licenseVersion;
	}

	public void setLicenseVersion(String licenseVersion) {
		this.licenseVersion = licenseVersion;
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getSupportedGenerations() {
		return supportedGenerations;
	}

	public void setSupportedGenerations(String supportedGenerations) {
		this.supportedGenerations = supportedGenerations;
	}
}
