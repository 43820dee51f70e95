package com.selnenia.pg.spectre.ngm.DeviceSoftwareModel;

/**
 * DeviceSoftwareStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. deviceSoftware - Device software details
 *
 */
public class DeviceSoftwareStatus {
	/* The response status */
	private Integer responseStatus;
	/* The device software details*/
	private DeviceSoftware deviceSoftware;
	
	/**
	 * The code here never checks or sets the status, so it stays null until the setter is called;
	 * unboxing a null into an int throws.
	 */
	public Integer getResponseStatus() {
		return responseStatus;
	}
	
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	
	public DeviceSoftware getDeviceSoftware() {
		return deviceSoftware;
	}
	
	public void setDeviceSoftware(DeviceSoftware deviceSoftware) {
		this.deviceSoftware = deviceSoftware;
	}
}
