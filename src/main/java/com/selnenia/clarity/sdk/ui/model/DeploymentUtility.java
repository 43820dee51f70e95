/*
 * Pairs a DeployServersType with a Job so the two can be passed around together. It has no JSON
 * annotations, and both fields stay null until they are set.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType;

public class DeploymentUtility {
	private DeployServersType deployServersType;
	private Job job;
	public DeployServersType getDeployServersType() {
		return deployServersType;
	}
	public void setDeployServersType(DeployServersType deployServersType) {
		this.deployServersType = deployServersType;
	}
	public Job getJob() {
		return job;
	}
	public void setJob(Job job) {
		this.job = job;
	}

	
}
