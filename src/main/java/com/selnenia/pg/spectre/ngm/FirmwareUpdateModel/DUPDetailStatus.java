package com.selnenia.pg.spectre.ngm.FirmwareUpdateModel;

/**
 * DUPDetailStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. dupDetails - DUP details
 *
 */
public class DUPDetailStatus {
	/*Response status */
	private Integer responseStatus;
	/* DUP details */
	private DUPDetails dupDetails;

	
	/**
	 * Null until set, and dupDetails may stay null whatever the status holds.
	 */
	public Integer getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}

	public DUPDetails getDupDetails() {
		return dupDetails;
	}
	public void setDupDetails(DUPDetails dupDetails) {
		this.dupDetails = dupDetails;
	}
	
}
