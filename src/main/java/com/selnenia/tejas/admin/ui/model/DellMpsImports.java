package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One entry in the import selection list; a missing boolean defaults to false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DellMpsImports extends UIBaseObject {

	@JsonProperty
	private String id;
	/**
	 * Jackson binds this through setDeviceSelected and isDeviceSelected, so the boolean JSON key
	 * may differ from "isDeviceSelected"; check the serialized form before renaming anything.
	 */
	@JsonProperty
	private boolean isDeviceSelected;
	@JsonProperty
	private String deviceType;
	@JsonProperty
	private String installStatus;
	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * @return the isDeviceSelected
	 */
	public boolean isDeviceSelected() {
		return isDeviceSelected;
	}
	/**
	 * @param isDeviceSelected the isDeviceSelected to set
	 */
	public void setDeviceSelected(boolean isDeviceSelected) {
		this.isDeviceSelected = isDeviceSelected;
	}
	/**
	 * @return the deviceType
	 */
	public String getDeviceType() {
		return deviceType;
	}
	/**
	 * @param deviceType the deviceType to set
	 */
	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}
	/**
	 * @return the installStatus
	 */
	public String getInstallStatus() {
		return installStatus;
	}
	/**
	 * @param installStatus the installStatus to set
	 */
	public void setInstallStatus(String installStatus) {
		this.installStatus = installStatus;
	}
	
	
}
