package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;

/**
 * Interface to use to deploy a server by IP.
 * <br> 
 * 
 */
public interface DeployService 
{
	
	/**
	 * Deploys the given profile to the server at this IP.
	 */
	public void deployServerByIP(DeploymentProfile deploy, String ip) throws Exception;

}
