package com.selnenia.pg.skyhawk.business.chassiscontrollertemplate;

/**
 * Plain holder for one IOM's connectivity details. Fields are public and start as null, so callers
 * may read them directly and must handle unset values.
 */
public class IOMConnectivityType {
	public String IOMSwitch = null;
	public String ModelName = null;
	public String firmwareVersion = null;
	/**
	 * Distinct from IOMSwitch; each has its own getter and setter.
	 */
	public String Switch = null;
	
	/**
	 * @return the iOMSwitch
	 */
	public String getIOMSwitch() {
		return IOMSwitch;
	}
	/**
	 * @param iOMSwitch the iOMSwitch to set
	 */
	public void setIOMSwitch(String iOMSwitch) {
		IOMSwitch = iOMSwitch;
	}
	/**
	 * @return the modelName
	 */
	public String getModelName() {
		return ModelName;
	}
	/**
	 * @param modelName the modelName to set
	 */
	public void setModelName(String modelName) {
		ModelName = modelName;
	}
	/**
	 * @return the firmwareVersion
	 */
	public String getFirmwareVersion() {
		return firmwareVersion;
	}
	/**
	 * @param firmwareVersion the firmwareVersion to set
	 */
	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}
	/**
	 * @return the switch
	 */
	public String getSwitch() {
		return Switch;
	}
	/**
	 * @param s the switch to set
	 */
	public void setSwitch(String s) {
		Switch = s;
	}
	
	
	
}
