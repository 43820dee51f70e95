/*
 * Declares the persistence operations for SCOM integration data: registered SCOM management
 * servers, discovered devices and their groups, monitor credentials, overrides, management-pack
 * import status and device monitoring state, plus lookups of chassis, CMC and switch addresses.
 * Only signatures are declared here, so how lookups, saves and deletes behave depends on the
 * implementing class.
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

	void saveSCOMManagementServers(RegisteredSCOM reg_scoms);

	/**
	 * Stores a batch of discovered devices under one group; such a group can be obtained from
	 * createSCOMDiscoveredDeviceGroup, which returns it for a service tag.
	 */
	void saveScomDiscoveredServers(List<SCOMDiscoveredDevice> servers,SCOMDiscoveredDeviceGroup group_id);

	RegisteredSCOM getScomByFqdn(String fqdn);

	List<RegisteredSCOM> getScomListByMgFqdn(String mgfqdn);

	MonitorCredential saveMonitorCredential(MonitorCredential monitorCredential);

	SCOMDiscoveredDevice getSCOMDiscoveredDevice(String sid);

	/**
	 * Returns a raw List, so callers must cast its elements themselves.
	 */
	List getMonitorDeviceList(long deviceGroupId);

	SCOMDiscoveredDevice getMonitorDeviceByIp(String ip);

	SCOMDiscoveredDeviceGroup createSCOMDiscoveredDeviceGroup(String svcTag);
	
	List findDeicesbyGroupd(long groupId);

	List<String> getServiceTags();

	List<SCOMOverrides> getSCOMOverrides();

	void saveSCOMOverrides(SCOMOverrides scomOveride);

	SCOMOverrides getOveridesById(long elementId);

	/**
	 * This and the next four per-device-type settings come back as Strings, so callers parse any
	 * numbers or flags.
	 */
	String getDiscoveryMode(String deviceType);

	String getDiscoveryInterval(String deviceType);

	String getMonitoringInterval(String deviceType);
	
	String getMetricsInterval(String deviceType);

	String getMetricsEnabled(String deviceType);

	List<ServerMPImportStatus> getServerMPImportStatus();

	void saveImportsStatus(ServerMPImportStatus serverMPStatusEntity);

	ServerMPImportStatus getServerMPStatusById(long elementId);

	List<SCOMDiscoveredDevice> getScomDevicesById(long elementId);

    /**
     * Removal works either on entity lists already loaded, as here and in deleteFromRegScom, or by
     * FQDN in deleteRegScom and deleteRegScomByMS.
     */
    void deleteFromMonitorDevice(List<SCOMDiscoveredDevice> devices);

    void deleteFromRegScom(List<RegisteredSCOM> registeredscom);

	void deleteRegScom(String fqdn);

	void deleteRegScomByMS(String msFqdn);

	RegisteredSCOM getScom();
	
	SCOMOverrides getOveridesByDeviceType(String deviceType);
	
	void saveDeviceMonitoringStatus(DeviceMonitoring deviceMonitoring);
	
	DeviceMonitoring getDeviceMonitoringStatus();

	List<RegisteredSCOM> getScomListByMsFqdn(String msfqdn);
	
	List<String> getCMCIps();
	
	List<String> getSwitchIps();
	
	ChassisDevice getChassisDevicesByIp(String ip);

}
