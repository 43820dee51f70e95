/*
 * Carries one compliance result per server: a service tag, an IP address and a compliance flag,
 * with getters that turn a null string field into an empty string.
 */
package com.selnenia.pg.tetris.business.provision.entity;

public class ComplianceResponseEntity {

	private String serviceTag;
	private String ipAddress;
	private boolean isCompliant;

	public String getIpAddress() {
		return this.ipAddress == null ? "" : this.ipAddress;
	}

	public void setIpAddress(String iDRACIP) {
		this.ipAddress = iDRACIP;
	}

	public String getServiceTag() {
		return this.serviceTag == null ? "" : this.serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public boolean isCompliant() {
		return this.isCompliant;
	}

	public void setCompliant(boolean isCompliant) {
		this.isCompliant = isCompliant;
	}

}
