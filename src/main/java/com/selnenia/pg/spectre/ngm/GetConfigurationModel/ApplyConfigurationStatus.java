package com.selnenia.pg.spectre.ngm.GetConfigurationModel;

/**
 * ApplyConfigurationStatus: Wrapper class holding 
 * a. jobId - Job id generated for applying configuration
 * b. responseStatus - Integer response code
 *
 */
public class ApplyConfigurationStatus {
	/* Job id generated for applying configuration*/
	private String jobId;
	/* Integer response code */
	private Integer responseStatus;

	/**
	 * The job id is stored only when the apply request produces one; otherwise it stays null.
	 */
	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public Integer getResponseStatus() {
		return responseStatus;
	}

	public void setResponseStatus(Integer responseStatus) {
		this.responseStatus = responseStatus;
	}

}
