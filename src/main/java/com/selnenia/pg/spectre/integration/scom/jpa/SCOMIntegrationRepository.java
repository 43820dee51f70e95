/*
 * Declares the persistence operations for SCOM integration data: registered SCOM management
 * servers, discovered devices and their groups, overrides, management pack import status, device
 * monitoring status and chassis lookups. Most lookups and deletes are keyed by an FQDN, an IP
 * address or a numeric id. Only the contract is given here, so callers rely on the implementation
 * for transactions, and for what comes back when nothing matches.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.DeviceMonitoring;
import com.selnenia.pg.spectre.integration.scom.entity.MonitorCredential;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDeviceGroup;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.entity.ServerMPImportStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;

import java.util.List;

public interface SCOMIntegrationRepository {

	public void saveSCOMManagementServers(RegisteredSCOM scom);

	public void updateSCOMManagementServers(RegisteredSCOM existingScom);

	public void saveScomDiscoveredServers(
			List<SCOMDiscoveredDevice> scomDiscoveredServerList,
			SCOMDiscoveredDeviceGroup scomDiscoveredDeviceGroup);

	public RegisteredSCOM getScomByFqdn(String fqdn);

	List<RegisteredSCOM> getScomListByMgFqdn(String mgFqdn);

	public MonitorCredential saveMonitorCredential(MonitorCredential entity);

	public SCOMDiscoveredDevice getSCOMDiscoveredDevice(String displayName);

	/**
	 * Returns a raw List, so this interface does not fix the element type and callers must cast
	 * each element.
	 */
	List getMonitorDeviceList(long deviceGroupId);

	SCOMDiscoveredDevice getMonitorDeviceByIp(String ipAddress);

	SCOMDiscoveredDeviceGroup createSCOMDiscoveredDeviceGroup(
			String fqdn);

	/**
	 * Like getMonitorDeviceList, this takes a device group id and returns a raw List whose element
	 * type is not declared here.
	 */
	List findDeicesbyGroupd(long deviceGroupId);

	List<String> getServiceTags();

	List<SCOMOverrides> getSCOMOverrides();

	void saveSCOMOverrides(SCOMOverrides overrides);

	SCOMOverrides getOveridesById(long overrideId);

	/**
	 * Each per-FQDN setting here and in the next four methods comes back as a String, so turning
	 * it into a number or flag is left to the caller.
	 */
	public String getDiscoveryMode(String fqdn);

	public String getDiscoveryInterval(String fqdn);

	public String getMonitoringInterval(String fqdn);

	public String getMetricsInterval(String fqdn);

	public String getMetricsEnabled(String fqdn);

	public List<ServerMPImportStatus> getServerMPImportStatus();

	public void saveImportsStatus(ServerMPImportStatus status);

	public ServerMPImportStatus getServerMPStatusById(long id);

	public List<SCOMDiscoveredDevice> getScomDevicesById(long scomId);

	/**
	 * Takes whole entity lists rather than ids, so callers load the rows first, for example
	 * through getScomDevicesById.
	 */
	public void deleteFromMonitorDevice(List<SCOMDiscoveredDevice> deviceRegs);

	public void deleteFromRegScom(List<RegisteredSCOM> deviceRegs);

	public void deleteRegScom(String fqdn);

	public void deleteRegScomByMS(String fqdn);

	public RegisteredSCOM getScom();

	public SCOMOverrides getOveridesByDeviceType(String deviceType);

	public void saveDeviceMonitoringStatus(DeviceMonitoring deviceMonitoring);

	public DeviceMonitoring getDeviceMonitoringStatus();

	List<RegisteredSCOM> getScomListByMsFqdn(String msFqdn);
	
	public List<String> getCMCIps();
	
	public List<String> getSwitchIps();

	public ChassisDevice getChassisDevicesByIp(String serviceIp);

	public RegisteredSCOM getPrimarySCOM();

}
