/*
 * Pairs an Integer status with a parsed JobExecutionHistory body so both can be returned from one
 * call; neither field is checked, and each stays null until its setter runs.
 */
package com.selnenia.pg.spectre.ngm.JobExecutionHistory;

public class JobExecutionHistoryResponse {
	private Integer responseStatus;	
	private JobExecutionHistory jobExecutionHistory;
		
	public Integer getResponseStatus() {
		return responseStatus;
	}
	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}		
	public JobExecutionHistory getJobExecutionHistory() {
		return jobExecutionHistory;
	}
	public void setJobExecutionHistory(JobExecutionHistory jobExecutionHistory) {
		this.jobExecutionHistory = jobExecutionHistory;
	}
	
	
}
