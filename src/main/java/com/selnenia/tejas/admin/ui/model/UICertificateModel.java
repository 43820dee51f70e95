/*
 * Jackson-bound form for the certificate pages. One object carries either the subject fields of a
 * signing request or the text of a signed certificate, and fields a request does not send stay
 * null. All ten fields are plain strings whose getters and setters store and return references
 * without checks. Because unknown keys are ignored, the browser may send extra keys.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The subject of a certificate signing request, or a signed certificate to upload.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICertificateModel extends UIBaseObject {

	/**
	 * distinguishedName is carried as given. Nothing here builds it from the separate subject
	 * fields below or checks that they agree.
	 */
	@JsonProperty
	public String distinguishedName;

	@JsonProperty
	public String businessName;

	@JsonProperty
	public String departmentName;

	@JsonProperty
	public String locality;

	@JsonProperty
	public String state;

	@JsonProperty
	public String country;

	@JsonProperty
	public String email;

	/**
	 * There are two subject alternative name slots, primary and secondary, so a certificate
	 * needing more names cannot express them here.
	 */
	@JsonProperty
	public String primarySubjectAlternateName;

	@JsonProperty
	public String secondarySubjectAlternateName;

	/**
	 * The whole certificate file is held as one string, and this class does not check its format.
	 */
	@JsonProperty
	public String certificateFileContents;

	public String getDistinguishedName() {
		return distinguishedName;
	}

	public void setDistinguishedName(String distinguishedName) {
		this.distinguishedName = distinguishedName;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public String getLocality() {
		return locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPrimarySubjectAlternateName() {
		return primarySubjectAlternateName;
	}

	public void setPrimarySubjectAlternateName(String primarySubjectAlternateName) {
		this.primarySubjectAlternateName = primarySubjectAlternateName;
	}

	public String getSecondarySubjectAlternateName() {
		return secondarySubjectAlternateName;
	}

	public void setSecondarySubjectAlternateName(String secondarySubjectAlternateName) {
		this.secondarySubjectAlternateName = secondarySubjectAlternateName;
	}

	public String getCertificateFileContents() {
		return certificateFileContents;
	}

	public void setCertificateFileContents(String certificateFileContents) {
		this.certificateFileContents = certificateFileContents;
	}
}
