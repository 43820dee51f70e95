package com.selnenia.pg.spectre.business.deployment.entity;

/**
 * The login of a deployed host, for a connection to it (DeploymentGroupSubTask reads it).
 */
public class ServerConnectSpec {

	private String loginName;

	private String loginPassword;

	public String getLoginName() {
		return loginName;
	}

	public String getLoginPassword() {
		return loginPassword;
	}
}
