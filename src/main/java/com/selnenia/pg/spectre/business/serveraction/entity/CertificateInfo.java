/*
 * Holds the seven subject values of a certificate signing request as plain strings; each starts
 * null and is read and written only through its accessors, with no check, so an empty or missing
 * part passes through unchanged.
 */
package com.selnenia.pg.spectre.business.serveraction.entity;

/**
 * The subject of a certificate signing request for the appliance: the distinguished name parts
 * and an optional e-mail address, as the server action service receives them.
 */
public class CertificateInfo {

	/**
	 * The six fields from here down to country match the X.509 name attributes CN, O, OU, L, ST
	 * and C; the e-mail address is kept apart from them.
	 */
	private String commonName;
	private String organization;
	private String organizationUnit;
	private String locality;
	private String state;
	private String country;
	private String emailAddress;

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getOrganizationUnit() {
		return organizationUnit;
	}

	public void setOrganizationUnit(String organizationUnit) {
		this.organizationUnit = organizationUnit;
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

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}
}
