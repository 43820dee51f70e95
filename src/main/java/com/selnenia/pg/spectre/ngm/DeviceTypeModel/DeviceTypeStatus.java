package com.selnenia.pg.spectre.ngm.DeviceTypeModel;

/**
 * DeviceTypeStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. deviceTypeInfo - Device type information 
 *
 */
public class DeviceTypeStatus {
	/* Response status */
	private java.lang.Integer responseStatus;
	/* Device type info */
	private DeviceTypeInfo deviceTypeInfo;

	/**
	 * Null until set; the code here never fills in a default status.
	 */
	public Integer getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}

	public DeviceTypeInfo getDeviceTypeInfo() {
		return deviceTypeInfo;
	}

	public void setDeviceTypeInfo(DeviceTypeInfo deviceTypeInfo) {
		this.deviceTypeInfo = deviceTypeInfo;
	}

}
