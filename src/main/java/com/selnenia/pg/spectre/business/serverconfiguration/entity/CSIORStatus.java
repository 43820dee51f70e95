/*
 * Pairs a service tag string with an enabled flag; both start at Java defaults, null and false,
 * and setters store values unchecked.
 */
package com.selnenia.pg.spectre.business.serverconfiguration.entity;

public class CSIORStatus {
	private String serviceTag;
	private boolean isEnabled;

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

}
