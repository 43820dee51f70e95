/*
 * Carries an Integer status next to a parsed JobExecutionHistoryDetail body so both can travel
 * together; neither field is checked, and each stays null until its setter runs.
 */
package com.selnenia.pg.spectre.ngm.JobExecutionHistoryDetail;

public class JobExecutionHistoryDetailResponse {
	private Integer responseStatus;	
	private JobExecutionHistoryDetail jobExecutionHistoryDetail;
		
	public Integer getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}
	
	public JobExecutionHistoryDetail getJobExecutionHistoryDetail() {
		return jobExecutionHistoryDetail;
	}
	public void setJobExecutionHistoryDetail(JobExecutionHistoryDetail jobExecutionHistoryDetail) {
		this.jobExecutionHistoryDetail = jobExecutionHistoryDetail;
	}
	


}
