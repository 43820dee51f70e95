/*
 * Holds one license entitlement as a JAXB-bound record. Every field carries an explicit XmlElement
 * name, and FIELD access makes JAXB read and write the fields directly rather than through the
 * accessors. The accessors are plain get and set pairs with no checks or conversion. Dates stay as
 * unparsed strings, so nothing here checks their format or order against each other.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class LicenseDetails {

	// XmlAccessType.FIELD will be applied for the below fields unless
	// overridden

	@XmlElement(name="entitlementId")
	private String entitlementId;

	/**
	 * Being a primitive int, this is 0 until set, and it is marshalled as 0 rather than omitted.
	 */
	@XmlElement(name="numberOfNodes")
	private int numberOfNodes;

	@XmlElement(name="licenseType")
	private String licenseType;

	@XmlElement(name="activationDate")
	private String activationDate;

	@XmlElement(name="expirationDate")
	private String expirationDate;

	/**
	 * Defaults to "OK", so a record that is never updated reports this sub-state when marshalled.
	 */
	@XmlElement(name="licenseSubState")
	private String licenseSubState ="OK";

	/**
	 * A primitive that starts at 0. Nothing here derives it from expirationDate; callers must set
	 * it along with the dates.
	 */
	@XmlElement(name="daysRemaining")
	private int daysRemaining = 0;

	/**
	 * The element name keeps the "is" prefix because FIELD access binds the field itself, even
	 * though the accessors are named isExpired and setExpired.
	 */
	@XmlElement(name="isExpired")
	private boolean isExpired =false;
	
	/**
	 * Starts false, like isExpired. The two flags are set independently, and no code here stops
	 * both from being true at once.
	 */
	@XmlElement(name="isInGracePeriod")
	private boolean isInGracePeriod =false;

	public String getLicenseSubState() {
		return licenseSubState;
	}

	public void setLicenseSubState(String licenseSubState) {
		this.licenseSubState = licenseSubState;
	}

	public boolean isExpired() {
		return isExpired;
	}

	public void setExpired(boolean isExpired) {
		this.isExpired = isExpired;
	}

	public int getDaysRemaining() {
		return daysRemaining;
	}

	public void setDaysRemaining(int daysRemaining) {
		this.daysRemaining = daysRemaining;
	}

	public String getEntitlementId() {
		return entitlementId;
	}

	public void setEntitlementId(String entitlementId) {
		this.entitlementId = entitlementId;
	}


	public int getNumberOfNodes() {
		return numberOfNodes;
	}

	public void setNumberOfNodes(int numberOfNodes) {
		this.numberOfNodes = numberOfNodes;
	}


	public String getLicenseType() {
		return licenseType;
	}

	public void setLicenseType(String licenseType) {
		this.licenseType = licenseType;
	}


	public String getActivationDate() {
		return activationDate;
	}

	public void setActivationDate(String activationDate) {
		this.activationDate = activationDate;
	}

	public String getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(String expirationDate) {
		this.expirationDate = expirationDate;
	}

	public boolean isInGracePeriod() {
		return isInGracePeriod;
	}

	public void setInGracePeriod(boolean isInGracePeriod) {
		this.isInGracePeriod = isInGracePeriod;
	}
	


}
