package com.selnenia.pg.spectre.business.deployment.entity;

/**
 * The address and login of a deployed host, for a connection to it (DeploymentGroupSubTask and
 * VCenterAdapterDAO read it).
 */
public class ServerConnectSpec {

	private String hostNameAddress;

	private String loginName;

	private String loginPassword;

	public String getHostNameAddress() {
		return hostNameAddress;
	}

	public String getLoginName() {
		return loginName;
	}

	public String getLoginPassword() {
		return loginPassword;
	}
}
