/*
 * Aggregates licensing state for JAXB marshalling: two severity ratings, node counts, evaluation
 * and expiry flags, a list of per-entitlement LicenseDetails, an info string and a timestamp. The
 * constructor creates an empty details list, which addLicenseDetails then appends to. Every other
 * member is a plain accessor, and no value is computed from any other.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LicensingMetric {

	// XmlAccessType.FIELD will be applied for the below fields unless
	// overridden
	@XmlElement(name="licenseExpiryStatus")
	private LicenseMessageSeverity licenseExpiryStatus = LicenseMessageSeverity.OK;

	@XmlElement(name="licenseUsageStatus")
	private LicenseMessageSeverity licenseUsageStatus = LicenseMessageSeverity.OK;

	/**
	 * The three node counts are stored exactly as given. For example, setting licensed 10 and used
	 * 4 leaves availableNodes at 0 until it is set separately.
	 */
	@XmlElement(name="licensedNodes")
	private int licensedNodes;

	@XmlElement(name="usedNodes")
	private int usedNodes;

	@XmlElement(name="availableNodes")
	private int availableNodes;

	@XmlElement(name="isEvaluationLicense")
	private boolean isEvaluationLicense;
	
	@XmlElement(name="isExpired")
	private boolean isExpired;

	/**
	 * With FIELD access, each list entry becomes its own "LicenseDetails" element, so an empty
	 * list produces no such elements.
	 */
	@XmlElement(name="LicenseDetails")
	private List<LicenseDetails> licenseDetails;

	/**
	 * The field name starts with a capital letter, so the setter assigns it without "this.",
	 * because its parameter is spelled differently.
	 */
	@XmlElement(name="LicenseInfoMap")
	private String LicenseInfoMap;

	@XmlElement(name="TimeStamp")
	private Date TimeStamp;

	/**
	 * Creating the list here lets addLicenseDetails be called right away without a null check.
	 */
	public LicensingMetric() {
		licenseDetails = new ArrayList<LicenseDetails>();
	}
	
	public boolean isExpired() {
		return isExpired;
	}

	public void setExpired(boolean isExpired) {
		this.isExpired = isExpired;
	}

	public boolean isEvaluationLicense() {
		return isEvaluationLicense;
	}

	public void setEvaluationLicense(boolean isEvaluationLicense) {
		this.isEvaluationLicense = isEvaluationLicense;
	}

	public LicenseMessageSeverity getLicenseExpiryStatus() {
		return licenseExpiryStatus;
	}

	public void setLicenseExpiryStatus(LicenseMessageSeverity licenseExpiryStatus) {
		this.licenseExpiryStatus = licenseExpiryStatus;
	}

	public LicenseMessageSeverity getLicenseUsageStatus() {
		return licenseUsageStatus;
	}

	public void setLicenseUsageStatus(LicenseMessageSeverity licenseUsageStatus) {
		this.licenseUsageStatus = licenseUsageStatus;
	}

	public String getLicenseInfoMap() {
		return LicenseInfoMap;
	}

	public void setLicenseInfoMap(String licenseInfoMap) {
		LicenseInfoMap = licenseInfoMap;
	}

	public Date getTimeStamp() {
		return TimeStamp;
	}

	public void setTimeStamp(Date timeStamp) {
		TimeStamp = timeStamp;
	}

	public int getLicensedNodes() {
		return licensedNodes;
	}

	public void setLicensedNodes(int licensedNodes) {
		this.licensedNodes = licensedNodes;
	}

	public int getUsedNodes() {
		return usedNodes;
	}

	public void setUsedNodes(int usedNodes) {
		this.usedNodes = usedNodes;
	}

	public int getAvailableNodes() {
		return availableNodes;
	}

	public void setAvailableNodes(int availableNodes) {
		this.availableNodes = availableNodes;
	}

	/**
	 * Returns the live list, not a copy, so a caller's changes to it alter this metric.
	 */
	public List<LicenseDetails> getLicenseDetails() {
		return licenseDetails;
	}

	/**
	 * Replaces the list reference outright. Passing null makes a later addLicenseDetails throw
	 * NullPointerException.
	 */
	public void setLicenseDetails(List<LicenseDetails> licenseDetails) {
		this.licenseDetails = licenseDetails;
	}

	/**
	 * Appends to whichever list is current, whether the constructor's or one supplied through
	 * setLicenseDetails.
	 */
	public void addLicenseDetails(LicenseDetails licenseDetails) {
		this.licenseDetails.add(licenseDetails);
	}

}
