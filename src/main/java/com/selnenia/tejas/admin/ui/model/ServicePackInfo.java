/*
 * Jackson-bound result of an appliance update check, returned to the UI: two version pairs,
 * installed against offered, and two flags. The versions are plain strings, and nothing here
 * compares them. The booleans carry the outcome of whatever comparison filled them.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The installed and available versions of an appliance update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServicePackInfo extends UIBaseObject {

	@JsonProperty
	public String currentVersion;

	@JsonProperty
	public String updateVersion;

	@JsonProperty
	public String installedInfrastructureVersion;

	@JsonProperty
	public String availableInfrastructureVersion;

	/**
	 * Both flags start false, so an object built without setting them reports no match and no
	 * applicable update.
	 */
	@JsonProperty
	public boolean productTypeMatch;

	@JsonProperty
	public boolean updateAppliesToCurrent;

	/**
	 * The accessors only copy values. Jackson still emits one property per field, under the
	 * field's name.
	 */
	public String getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getUpdateVersion() {
		return updateVersion;
	}

	public void setUpdateVersion(String updateVersion) {
		this.updateVersion = updateVersion;
	}

	public String getInstalledInfrastructureVersion() {
		return installedInfrastructureVersion;
	}

	public void setInstalledInfrastructureVersion(String installedInfrastructureVersion) {
		this.installedInfrastructureVersion = installedInfrastructureVersion;
	}

	public String getAvailableInfrastructureVersion() {
		return availableInfrastructureVersion;
	}

	public void setAvailableInfrastructureVersion(String availableInfrastructureVersion) {
		this.availableInfrastructureVersion = availableInfrastructureVersion;
	}

	public boolean isProductTypeMatch() {
		return productTypeMatch;
	}

	public void setProductTypeMatch(boolean productTypeMatch) {
		this.productTypeMatch = productTypeMatch;
	}

	public boolean isUpdateAppliesToCurrent() {
		return updateAppliesToCurrent;
	}

	public void setUpdateAppliesToCurrent(boolean updateAppliesToCurrent) {
		this.updateAppliesToCurrent = updateAppliesToCurrent;
	}
}
