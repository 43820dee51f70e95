package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import org.apache.commons.lang.StringUtils;

/**
 * A plain holder for firmware and system details. It is not bound to XML or persisted.
 */
public class InstalledVersions {

	/**
	 * "Unknown" is the initial value until a setter is called. Setters do not restore it for blank
	 * input.
	 */
	private String lcVersion = "Unknown";

	private String iDracVersion = "Unknown";

	private String biosVersion = "Unknown";
	
	private String componentId;
	
	private String model;
	
	/**
	 * Defaults to false until set.
	 */
	private boolean system12G;
	

	public String getLcVersion() {
		return lcVersion;
	}

	/**
	 * @param lcVersion
	 *            the lcVersion to set
	 */
	public void setLcVersion(String lcVersion) {
		// Non-blank input is stored trimmed. Null, empty or whitespace-only input is stored as
		// given, replacing "Unknown". For example, " 1.2 " becomes "1.2" and "  " stays "  ". The
		// isNotEmpty check is already implied by isNotBlank.
		if (StringUtils.isNotBlank(lcVersion) && StringUtils.isNotEmpty(lcVersion)) {
			this.lcVersion = lcVersion.trim();
		} else {
			this.lcVersion = lcVersion;
		}
	}

	/**
	 * @return the iDracVersion
	 */
	public String getiDracVersion() {
		return iDracVersion;
	}

	/**
	 * @param iDracVersion
	 *            the iDracVersion to set
	 */
	public void setiDracVersion(String iDracVersion) {
		// Same rule as the LC version: trim only non-blank values, store everything else
		// unchanged.
		if (StringUtils.isNotBlank(iDracVersion) && StringUtils.isNotEmpty(iDracVersion)) {
			this.iDracVersion = iDracVersion.trim();
		} else {
			this.iDracVersion = iDracVersion;
		}
	}

	/**
	 * @return the biosVersion
	 */
	public String getBiosVersion() {
		return biosVersion;
	}

	/**
	 * @param biosVersion
	 *            the biosVersion to set
	 */
	public void setBiosVersion(String biosVersion) {
		// Same rule: non-blank values are trimmed, and blank or null values overwrite the default
		// as given.
		if (StringUtils.isNotBlank(biosVersion) && StringUtils.isNotEmpty(biosVersion)) {
			this.biosVersion = biosVersion.trim();
		} else {
			this.biosVersion = biosVersion;
		}
	}

	/**
	 * @param componentId the componentId to set
	 */
	public void setComponentId(String componentId) {
		this.componentId = componentId;
	}

	/**
	 * @return the componentId
	 */
	public String getComponentId() {
		return componentId;
	}

	/**
	 * @return the model
	 */
	public String getModel() {
		return model;
	}

	/**
	 * @param model the model to set
	 */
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
