package com.selnenia.pg.spectre.ngm.FirmwareUpdateModel;

/**
 * UploadDUPStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. fileToken - File token parameter
 *
 */
public class UploadDUPStatus {
	/* Response status */
	private Integer responseStatus;
	/* File token parameter */
	private String fileToken;
	
	/**
	 * The token is stored as a plain string with no check; null means it was never set.
	 */
	public Integer getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	public String getFileToken() {
		return fileToken;
	}
	public void setFileToken(String fileToken) {
		this.fileToken = fileToken;
	}
	
}
