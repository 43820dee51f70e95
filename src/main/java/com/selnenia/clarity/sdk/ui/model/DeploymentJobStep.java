/*
 * A job step row for a deployment that adds server identity, warnings and details to JobStep. Its
 * fields are public and also have accessors, and unknown JSON keys are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeploymentJobStep extends JobStep{

	public String serviceTag;
	public String iDracIp;
	public String warnings;
	public String details;
	public String serverIp;
	
	
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	public String getiDracIp() {
		return iDracIp;
	}
	public void setiDracIp(String iDracIp) {
		this.iDracIp = iDracIp;
	}
	public String getWarnings() {
		return warnings;
	}
	public void setWarnings(String warnings) {
		this.warnings = warnings;
	}
	public String getDetails() {
		return details;
	}
	public void setDetails(String details) {
		this.details = details;
	}
	public String getServerIp() {
		return serverIp;
	}
	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}
	
	
}
