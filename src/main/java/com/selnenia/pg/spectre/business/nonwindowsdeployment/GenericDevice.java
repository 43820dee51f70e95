/*
 * Declares the operations a non-Windows device type provides for OS deployment: deploying from a
 * profile, saving and retrieving configuration for a management server, detaching and deleting
 * ISOs, and post-deployment cleanup by service tag, with or without a profile.
 */
package com.selnenia.pg.spectre.business.nonwindowsdeployment;

import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.ShareDetails;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

public interface GenericDevice {

	public void deployOS(Device device, NonWindowsOSProfile profile, String sysMSIP);
	
	public void saveConfiguration( String primaryMSI );

	public void retrieveConfiguration( String primaryMSI );
	
	public boolean  postOSDCleanUp(String serviceTag);
	
	public boolean detachNetworkISO( NonWindowsOSProfile profile );
		
	public boolean deleteKSISO(String serviceTag, String isoName, ShareDetails shareDetails);
	
	public boolean postOSDCleanUp(String serviceTag, NonWindowsOSProfile profile);
}
