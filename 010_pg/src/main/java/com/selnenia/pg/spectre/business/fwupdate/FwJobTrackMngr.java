package com.selnenia.pg.spectre.business.fwupdate;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;

public interface FwJobTrackMngr {
	
	/**
	 * Track job status for a list of job ids. 
	 * When all jobs are finished.
	 * Return true if all success. False if any job is not success
	 * @param device
	 * @param serverDevice
	 * @param jobList
	 * @return
	 */
	public  boolean  trackJobStatusForInstallFromURIs( Device device,  ServerDevice serverDevice,List<String> jobList, boolean rebootNow) ;
	
	/**
	 * Track job status after install from repository.
	 * When all jobs are finished.
	 * Return true if all success. False if any job is not success
	 * @param device
	 * @param serverDevice
	 * @return
	 */
	public  boolean trackJobStatusForInstallFromRepo( Device device,  ServerDevice serverDevice, boolean rebootNow);
	
	/**
	 * @param device
	 * @param jobId
	 * @param timeout
	 * @param pollInterval
	 * @return
	 * This method is tracking device job status
	 */
	public  boolean trackDeviceJobStatus(Device device, String jobId, long timeout, long pollInterval);

    /**
     * @param clustRequestedFqdn
     * @param clusterEntityId
     * @param integrationGatewayObject
     * @param cauPollInterval
     * @param cauPollRetry
     * @return
     * This method is tracking a cluster update task status
     */
    public boolean trackClusterUpdateTaskState(String clustRequestedFqdn, String clusterEntityId, 
            SCVMMIntegrationAdapter integrationGatewayObject, long cauPollInterval, 
            long cauPollRetry);

}
