/*
 * Request to poll a connectivity check, naming the job by a single required JobId element.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "jobId"
})
@XmlRootElement(name = "GetChassisConnectivityCheckStatus")
public class GetChassisConnectivityCheckStatus {

	// Held as a String, whereas the from-reference reply returns its job identifier as a Long.
	@XmlElement(name = "JobId", required = true)
	protected String jobId;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String value) {
		jobId = value;
	}
}
