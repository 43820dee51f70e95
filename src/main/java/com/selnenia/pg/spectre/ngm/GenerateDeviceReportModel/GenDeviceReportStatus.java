package com.selnenia.pg.spectre.ngm.GenerateDeviceReportModel;

import java.util.List;

/**
 * GenDeviceReportStatus: Wrapper class holding 
 * a. responseStatus - Integer response code
 * b. generateDeviceReportList - Generate device report 
 *
 */
public class GenDeviceReportStatus {
	/* Response status */
	private Integer responseStatus;
	/* Generate device report */
	private List<GenerateDeviceReport> generateDeviceReportList;

	public Integer getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	/**
	 * The accessor names drop the List suffix, so bean tools see the property as
	 * generateDeviceReport; the list is handed back without a copy.
	 */
	public List<GenerateDeviceReport> getGenerateDeviceReport() {
		return generateDeviceReportList;
	}
	public void setGenerateDeviceReport(List<GenerateDeviceReport> generateDeviceReportList) {
		this.generateDeviceReportList = generateDeviceReportList;
	}
	
}
