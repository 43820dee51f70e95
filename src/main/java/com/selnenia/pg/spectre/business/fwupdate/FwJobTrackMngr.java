/*
 * Declares the firmware job tracking operations, each returning a boolean outcome. Install
 * tracking takes either component ids or a repository, with a reboot flag. Job-id tracking and
 * cluster update task tracking, which goes through an SCVMM adapter, both take a timeout and a
 * retry time.
 */
package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;

public interface FwJobTrackMngr {


	public boolean trackJobStatusForInstallFromURIs(Device device, ServerDevice ildevice, List<String>componentIds, boolean rebootRequired);
	
	public boolean trackJobStatusForInstallFromRepo(Device device, ServerDevice ildevice, boolean rebootRequired);
	
	public boolean trackDeviceJobStatus(Device device, String finalJobID, long timeOut, long retryTime);
	
	public boolean trackClusterUpdateTaskState(String serverIpAddr, String taskId, SCVMMIntegrationAdapter intAdapter,long timeOut,long retryTime,String nodeName,String packageName);

}
