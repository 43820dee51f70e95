/*
 * Declares the enroll-side operations for a management group. These cover fetching lists of
 * discovered server, CMC and switch devices with admin credentials, monitoring a device reached
 * through a CMC address, and building Credential or CredentialParams from a user and password or
 * from defaults. For a given MS, it also covers updating overrides and deleting previously added
 * servers, CMC devices and switches.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.task.discovery.monitor.Console;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;

import java.util.List;
import java.util.Queue;

/*************************************************************
 *                                                           *
 *              SCOMEnrollManager Interface                *
 *      SCOMEnrollManager interface is used for CMC or       *
 *      Device overrides details during deenroll or reenroll *
 *      process                                              *
 *************************************************************/

public interface SCOMEnrollManager {
	
	public IDRACInfo getIDracInfoForHostIP(String hostMgIP);

	/**
	 * Takes a CMC address, a host address and a queue of Console entries, and returns a DeviceCred
	 * for the device.
	 */
	public DeviceCred monitorDevice(Device device, String cmcip, String dipoolLochostIP, Queue<Console> deviceQueue, String mgfqdn);

	/**
	 * Returns a list of service tags, with no arguments.
	 */
	public List<String> getServiceTagsTobeDeleted();
	
	public List<SCOMDiscoveredDevice> getScomDiscoveredCMCDevices(CredentialParams mgAdminCred, String mgfqdn, String deviceIp);

	public void updateSCOMOverrides(String msFqdn, String deviceIp);
	
	public Credential getCredentails(String user, String password, String msFqdn, String enrollRoot);

	public String getParamString(String rootString, String msFqdn);

	public List<SCOMDiscoveredDevice> getScomDiscoveredSwitchDevices(CredentialParams mgAdminCred, String mgfqdn, String deviceIp);

	public void updatePreviousOverrides(String msFqdn);

	/**
	 * deletePreviousServers, deletePreviousCMCDevices and deletePreviousSwitchDevices each take
	 * only an MS name and return nothing.
	 */
	public void deletePreviousServers(String msFqdn);

	public void deletePreviousCMCDevices(String msFqdn);
	
	public void deletePreviousSwitchDevices(String msFqdn);

	public List<SCOMDiscoveredDevice> getScomDiscoveredServerDevices(CredentialParams mgAdminCred, String mgfqdn, String deviceIp);
	
	public CredentialParams getDefaultUser( DefaultsType defaults);
	
	public Credential getDefaultCredentails( DefaultsType defaults);

}
