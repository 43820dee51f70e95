/*
 * Carries license counts and a dclm status to or from JSON. The private fields have no
 * @JsonProperty, so Jackson finds each property through its getter and setter pair and takes the
 * JSON name from the accessor, for example purchasedLicenses from getPurchasedLicenses. The counts
 * are independent ints with no check tying them together, so nothing here makes used plus
 * remaining equal purchased.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseStatusResponse extends UIBaseObject {
	/**
	 * An int count left unset, or absent from the JSON, reads back as 0 rather than null.
	 */
	private int purchasedLicenses; 
	private int remainingLicenses; 
	private int unlicensedHosts;   
	private int usedLicenses; 
	private String dclmLicensesStatus;
	private int dclmLicensesRemainingCount;
	
	
	
	public UILicenseStatusResponse() {
		super();
	}

	public int getPurchasedLicenses() {
		return purchasedLicenses;
	}

	public void setPurchasedLicenses(int purchasedLicenses) {
		this.purchasedLicenses = purchasedLicenses;
	}

	public int getRemainingLicenses() {
		return remainingLicenses;
	}

	public void setRemainingLicenses(int remainingLicenses) {
		this.remainingLicenses = remainingLicenses;
	}

	public int getUnlicensedHosts() {
		return unlicensedHosts;
	}

	public void setUnlicensedHosts(int unlicensedHosts) {
		this.unlicensedHosts = unlicensedHosts;
	}

	public int getUsedLicenses() {
		return usedLicenses;
	}

	public void setUsedLicenses(int usedLicenses) {
		this.usedLicenses = usedLicenses;
	}

	public String getDclmLicensesStatus() {
		return dclmLicensesStatus;
	}

	public void setDclmLicensesStatus(String dclmLicensesStatus) {
		this.dclmLicensesStatus = dclmLicensesStatus;
	}

	public int getDclmLicensesRemainingCount() {
		return dclmLicensesRemainingCount;
	}

	public void setDclmLicensesRemainingCount(int dclmLicensesRemainingCount) {
		this.dclmLicensesRemainingCount = dclmLicensesRemainingCount;
	}
	
	
}
