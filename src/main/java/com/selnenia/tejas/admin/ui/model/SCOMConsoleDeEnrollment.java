/*
 * Request body for removing an enrolled console: Jackson fills the private annotated fields from
 * JSON and ignores unknown keys, and the accessors and toString expose those fields. When their
 * keys are absent, enrolledConsoleId stays 0 and isForceDeEnroll stays false.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SCOMConsoleDeEnrollment   extends UIBaseObject {

	@JsonProperty
	private String primaryMSFqdn;	
	/**
	 * A primitive int, so a value of 0 cannot be told apart from a missing value.
	 */
	@JsonProperty
	private int enrolledConsoleId;
	
	@JsonProperty
	private String managemnetGroupName;
	
	@JsonProperty
	private boolean isForceDeEnroll;
	

	public String getPrimaryMSFqdn() {
		return primaryMSFqdn;
	}
	public void setPrimaryMSFqdn(String primaryMSFqdn) {
		this.primaryMSFqdn = primaryMSFqdn;
	}
	public int getEnrolledConsoleId() {
		return enrolledConsoleId;
	}
	public void setEnrolledConsoleId(int enrolledConsoleId) {
		this.enrolledConsoleId = enrolledConsoleId;
	}
	public String getManagemnetGroupName() {
		return managemnetGroupName;
	}
	public void setManagemnetGroupName(String managemnetGroupName) {
		this.managemnetGroupName = managemnetGroupName;
	}
	
	public boolean isForceDeEnroll() {
		return isForceDeEnroll;
	}
	public void setForceDeEnroll(boolean isForceDeEnroll) {
		this.isForceDeEnroll = isForceDeEnroll;
	}
	
	
	
	
	
	
	
	
	/**
	 * Includes all four fields in declaration order.
	 */
	@Override
	public String toString() {
		return "SCOMConsoleDeEnrollment [primaryMSFqdn=" + primaryMSFqdn + ", enrolledConsoleId=" + enrolledConsoleId
				+ ", managemnetGroupName=" + managemnetGroupName + ", isForceDeEnroll=" + isForceDeEnroll + "]";
	}
	
}
