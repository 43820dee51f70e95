package com.selnenia.pg.spectre.business.fwupdate;

/**
 * Holds information related to the delta between a particular component
 * of firmware on a device and its matching update package from an update
 * source.
 */
public class DeviceSoftwareUpdateDetails {


	/**
	 * Distinct from displayName: this is the internal name, and displayName is what is shown to
	 * users.
	 */
	private String deviceSoftwareName; //Internal name of the update
	private String currentVersion;
	/**
	 * Version offered by the matching update package, compared against currentVersion to decide
	 * whether an update is needed.
	 */
	private String baselineVersion;
	private String displayName; //Display name of the update
	
	public String getDisplayName() {
		return displayName;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}


	public String getDeviceSoftwareName() {
		return deviceSoftwareName;
	}
	
	public void setDeviceSoftwareName(String deviceSoftwareName) {
		this.deviceSoftwareName = deviceSoftwareName;
	}
	
	public String getCurrentVersion() {
		return currentVersion;
	}
	
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}
	
	public String getBaselineVersion() {
		return baselineVersion;
	}
	
	public void setBaselineVersion(String baselineVersion) {
		this.baselineVersion = baselineVersion;
	}
}
