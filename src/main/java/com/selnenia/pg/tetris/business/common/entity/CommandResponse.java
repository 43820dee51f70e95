package com.selnenia.pg.tetris.business.common.entity;

import java.io.Serializable;

/**
 * Result of a command sent to a device: whether it succeeded, its details, the job it started
 * (job ID and resource URI) and the Lifecycle Controller error it reported.
 */
public class CommandResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean bSuccess;
	private String details;
	private String jobID;
	private String resourceURI;
	private String LCErrorCode;
	private String LCErrorStr;

	public boolean isbSuccess() {
		return bSuccess;
	}

	public void setbSuccess(boolean bSuccess) {
		this.bSuccess = bSuccess;
	}

	public String getDetails() {
		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getJobID() {
		return jobID;
	}

	public void setJobID(String jobID) {
		this.jobID = jobID;
	}

	public String getResourceURI() {
		return resourceURI;
	}

	public void setResourceURI(String resourceURI) {
		this.resourceURI = resourceURI;
	}

	public String getLCErrorCode() {
		return LCErrorCode;
	}

	public void setLCErrorCode(String lCErrorCode) {
		LCErrorCode = lCErrorCode;
	}

	public String getLCErrorStr() {
		return LCErrorStr;
	}

	public void setLCErrorStr(String lCErrorStr) {
		LCErrorStr = lCErrorStr;
	}
}
