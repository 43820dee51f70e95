/*
 * Declares the monitoring operations for a device hosted on an MS: discovering and monitoring it
 * with a credential, pushing its performance metrics, and fetching the MS's credentials. It also
 * exposes maps of paths, device credentials and hosted devices.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.business.task.discovery.monitor.Console;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;

import java.util.Map;
import java.util.Queue;
import java.util.Set;

/*************************************************************
 *                                                           *
 *              MonitorDeviceManager Interface               *
 *       MonitorDeviceManager interface is used during       *
 *       the Monitoring process                              *
 *************************************************************/

public interface MonitorDeviceManager {

    /**
     * Takes the MS and management group names, a discovery helper and a queue of Console entries
     * along with the device, and returns a DeviceCred.
     */
    public DeviceCred doDiscoverAndMonitor(Device device,String msFqdn,  Credential userCred, 
    		DiscoverDevice deviceDiscovery, Queue<Console> deviceQueue, String deviceIP, String mgFqdn, String alias);
	
	public void pushPerformanceMetrics(Device device , String msFqdn);
	
	public CredentialParams getMSCredentials(String msFqdn);

	public Map<String, Set<String>> getPathMap();

	public Map<String, Set<DeviceCred>> getDevCredMap();
	public void setDevCredMap(Map<String, Set<DeviceCred>> devCredMap);
	
	public Map<String, String> getDevHostedMap();
	/**
	 * Unlike setDevCredMap, this setter takes no argument.
	 */
	public void setDevHostedMap();
    
    
}
