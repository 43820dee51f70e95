package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerSelectionType;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

/**
 * Service that applies deployment profiles.
 * <br> 
 * 
 */
public interface DeviceDeployService 
{

	/**
	 * Sets the task.
	 *
	 * @param task the task
	 * @param device the device
	 */
	public void setTask( SpectreBaseSubTask task, Device device );
	
	/**
	 * Attaches a deployment to a server.
	 *
	 * @param deploymentId the deployment id
	 * @param serverId the server id
	 * @param serverSelectionType the serverSelectionType
	 * @return the deployment profile
	 *
	 * <br>
	 */
	public DeploymentProfile attachDeployment( String deploymentId, String serverId,
		ServerSelectionType serverSelectionType );

	/** Method that initializes the object */
	public void initialize( );
	
	/** 
	 * Method that applies the deployment profile
	<br>
	 */
	public void applyDeploymentProfile( DeploymentProfile deploy ) throws Exception;
}
