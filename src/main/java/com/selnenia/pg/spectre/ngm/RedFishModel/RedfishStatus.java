/*
 * Pairs an Integer status with a parsed RedFishInfo body; both start null and are set
 * independently, with no check between them.
 */
package com.selnenia.pg.spectre.ngm.RedFishModel;

public class RedfishStatus {
	private Integer responseStatus;	
	private RedFishInfo redfishInfo;
	public Integer getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	public RedFishInfo getRedfishInfo() {
		return redfishInfo;
	}
	public void setRedfishInfo(RedFishInfo redfishInfo) {
		this.redfishInfo = redfishInfo;
	}	
}
