/*
 * Carries one license record between the admin UI and JSON. Jackson reads and writes each private
 * field directly through its @JsonProperty annotation under the field's own name, while the getter
 * and setter pairs give Java callers the same values. Unknown JSON keys are skipped because of
 * ignoreUnknown, so extra properties in incoming data do not fail parsing. Every value, including
 * the dates and the total and consumed counts, is kept as a String, so no parsing or range check
 * happens here.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseDetails extends UIBaseObject {
	/**
	 * The annotation puts this private field into the JSON under the name licenseID, even though
	 * the field itself is not public.
	 */
	@JsonProperty
	private String licenseID;
	@JsonProperty
	private String productID;
	@JsonProperty
	private String productName;
	@JsonProperty
	private String productDescription;
	@JsonProperty
	private String entitlementID;
	@JsonProperty
	private String licenseVersion;
	@JsonProperty
	private String licenseImportDate;
	@JsonProperty
	private String licenseValidFrom;
	@JsonProperty
	private String supportedGenerations;
	@JsonProperty
	private String licenseDescription;
	/**
	 * Kept as text, unlike the int total in UILicenseSummary, so a caller doing arithmetic must
	 * parse it and handle null or non-numeric values.
	 */
	@JsonProperty
	private String total;
	@JsonProperty
	private String consumed;

	public String getLicenseID() {
		return licenseID;
	}

	public void setLicenseID(String licenseID) {
		this.licenseID = licenseID;
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public String getEntitlementID() {
		return entitlementID;
	}

	public void setEntitlementID(String entitlementID) {
		this.entitlementID = entitlementID;
	}

	public String getLicenseVersion() {
		return licenseVersion;
	}

	public void setLicenseVersion(String licenseVersion) {
		this.licenseVersion = licenseVersion;
	}

	public String getLicenseImportDate() {
		return licenseImportDate;
	}

	public void setLicenseImportDate(String licenseImportDate) {
		this.licenseImportDate = licenseImportDate;
	}

	public String getLicenseValidFrom() {
		return licenseValidFrom;
	}

	public void setLicenseValidFrom(String licenseValidFrom) {
		this.licenseValidFrom = licenseValidFrom;
	}

	public String getSupportedGenerations() {
		return supportedGenerations;
	}

	public void setSupportedGenerations(String supportedGenerations) {
		this.supportedGenerations = supportedGenerations;
	}

	public String getLicenseDescription() {
		return licenseDescription;
	}

	public void setLicenseDescription(String licenseDescription) {
		this.licenseDescription = licenseDescription;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

	public String getConsumed() {
		return consumed;
	}

	public void setConsumed(String consumed) {
		this.consumed = consumed;
	}

	/**
	 * Lists all twelve fields in declaration order. A field that was never set prints as null, for
	 * example licenseID=null.
	 */
	@Override
	public String toString() {
		return "UILicenseDetails [licenseID=" + licenseID + ", productID=" + productID + ", productName=" + productName + ", productDescription=" + productDescription + ", entitlementID=" + entitlementID + ", licenseVersion=" + licenseVersion + ", licenseImportDate=" + licenseImportDate + ", licenseValidFrom=" + licenseValidFrom + ", supportedGenerations=" + supportedGenerations + ", licenseDescription=" + licenseDescription + ", total=" + total + ", consumed=" + consumed + "]";
	}
}
