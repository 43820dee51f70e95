/*
 * Holds the installed lc, iDRAC and BIOS version strings of one managed element, together with its
 * component id, model and a 12G flag. The three versions start as "Unknown", and each of their
 * setters trims a non-blank value but stores a blank or null value as given.
 */
package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import org.apache.commons.lang.StringUtils;

/**
 * Represents the installed version of various firmware components of a managed
 * element<br>
 * 
 *
 */
public class InstalledVersions {
	private String lcVersion;
	private String iDracVersion;
	private String biosVersion;
	private String componentId;
	private String model;
	/**
	 * A primitive boolean, so it reads false until setSystem12G is called.
	 */
	private boolean system12G;

	public InstalledVersions() {
		lcVersion = "Unknown";
		iDracVersion = "Unknown";
		biosVersion = "Unknown";
	}

	public String getLcVersion() {
		return lcVersion;
	}

	public void setLcVersion(String lcVersion) {
		// For example, " 2.10 " is stored as "2.10", while null replaces the "Unknown" default
		// with null rather than keeping it.
		if(StringUtils.isNotBlank(lcVersion))
			this.lcVersion = lcVersion.trim();
		else
			this.lcVersion = lcVersion;
	}

	public String getiDracVersion() {
		return iDracVersion;
	}

	public void setiDracVersion(String iDracVersion) {
		if(StringUtils.isNotBlank(iDracVersion))
			this.iDracVersion = iDracVersion.trim();
		else
			this.iDracVersion = iDracVersion;
	}

	public String getBiosVersion() {
		return biosVersion;
	}

	public void setBiosVersion(String biosVersion) {
		if(StringUtils.isNotBlank(biosVersion))
			this.biosVersion = biosVersion.trim();
		else
			this.biosVersion = biosVersion;
	}

	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	public String getComponentId() {
		return componentId;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public void setSystem12G(boolean system12G) {
		this.system12G = system12G;
	}

	public boolean isSystem12G() {
		return system12G;
	}
}
