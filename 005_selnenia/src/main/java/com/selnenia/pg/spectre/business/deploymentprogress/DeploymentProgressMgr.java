package com.selnenia.pg.spectre.business.deploymentprogress;

import com.selnenia.pg.spectre.business.deploymentprogress.entity.IdentityDetails;

/**
 * The interface exposes the operations used to report and query the progress
 * of a server deployment.
 * 
 */
public interface DeploymentProgressMgr {

	/**
	 * Returns the identity details of the in-progress deployment for the
	 * service tag, with an encrypted root password.
	 * 
	 * @param serviceTag
	 * @param macAddress
	 * @return the identity details
	 */
	public IdentityDetails getIdentity(String serviceTag, String macAddress);
	
	/**
	 * Returns the identity details of the in-progress deployment for the
	 * service tag, matching the MAC address against flex and permanent
	 * addresses.
	 * 
	 * @param serviceTag
	 * @param macAddress
	 * @param isEncrypt
	 * @return the identity details
	 */
	public IdentityDetails getIdentity(String serviceTag, String macAddress, boolean isEncrypt);
	/**
	 * 
	 * @param serviceTag
	 * @param ipAddress
	 */
	public void updateHostDetails(String serviceTag, String ipAddress);

	/**
	 * 
	 * @param serviceTag
	 * @param error
	 */
	public void setInstallationError(String serviceTag, String error);

}
