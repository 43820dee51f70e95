/*
 * Declares the operating system deployment steps of an LCT apply: deploying through SCVMM with an
 * OS profile and share path, or through SCCM with an SCCM profile and collection name. It also
 * declares creating an SCCM collection for a set of service tags and running post-deployment work
 * on a Linux host using its address and iDRAC local credentials.
 */
package com.selnenia.pg.spectre.business.lctapply;

import com.selnenia.pg.tetris.business.deployment.entity.DeployableServer;
import com.selnenia.pg.spectre.business.operatingsystemprofile.entity.OperatingSystemProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.NonWindowsOSProfile;
import com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model.SCCMOperatingSystemProfile;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

public interface OSDeploymentMgr {
	public void performOSDThroughSCVMM(Device device, OperatingSystemProfile osProfile, String bootServiceTag, DeployableServer deployableServer, String sharePath) throws Exception;
	public void performOSDThroughSCCM(Device device, SCCMOperatingSystemProfile osProfile, String bootServiceTag, DeployableServer deployableServer, String collectionName) throws Exception;
	public void createSCCMCollection(NonWindowsOSProfile osProfile, String hostName, String bootServiceTag, String[] serviceTags, String collectionName);
	public void performLinuxPostOsdActivities(String hostName, String profileName, String password, String ip, String idracIpAddress, String idracLocalUser, String idracLocalPassword) throws Exception;
}
