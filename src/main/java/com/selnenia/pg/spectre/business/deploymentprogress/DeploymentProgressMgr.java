/*
 * Declares the deployment-progress operations: fetching identity details for an in-progress
 * server, recording its host IP or an installation error, and holding one configurable version
 * string.
 */
package com.selnenia.pg.spectre.business.deploymentprogress;

import com.selnenia.pg.spectre.business.deploymentprogress.entity.IdentityDetails;

public interface DeploymentProgressMgr {
	
	public IdentityDetails getIdentity(String serviceTag, String macId);
	
	/**
	 * encrypt decides whether the returned password is hashed.
	 */
	public IdentityDetails getIdentity(String serviceTag, String macId, boolean encrypt);
	
	public void updateHostDetails(String serviceTag, String ipAddress);
	
	/**
	 * Records an installation error against the in-progress deployable server.
	 */
	public void setInstallationError(String serviceTag, String errorId, String errorDetail);

	public String getVersionNotSupportedOn11G();
	public void setVersionNotSupportedOn11G(String version);
}
