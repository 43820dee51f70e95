/*
 * Declares the contract ServerDeviceDAO implements: saving, finding and deleting server, chassis,
 * IOA and storage devices and their hosts, plus remote calls that take a SessionDetail's address
 * and credentials and return what the device reports. The finders that return one entity give null
 * when nothing matches, and the remote calls pass failures on as Exception.
 */
package com.selnenia.pg.tetris.integration.provision.jpa;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;

import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMModularChassisViewType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import java.util.List;
import java.util.Set;

public interface ServerDeviceRepository {
	

	void createOrUpdateServer(ServerDevice server);

	void deleteDevice(ServerDevice device);

	/**
	 * Returns the device without initialized collections; findFullObjectById returns it with
	 * software, management, hosts and credentials loaded.
	 */
	ServerDevice findById(Long deviceId);

	ServerDevice findByServiceTag(String serviceTag);

	/**
	 * findByIPAddress and findByIPaddress differ only in one letter's case; the second also loads
	 * network interfaces and credentials.
	 */
	ServerDevice findByIPAddress(String ipAddress);
	
	DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail)throws Exception;

	List<CPUView> getCPUView(SessionDetail sessionDetail)throws Exception;

	List<MemoryView> getMemoryView(SessionDetail sessionDetail)throws Exception;

	List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail)throws Exception;

	List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail)throws Exception;

	List<DCIMSoftwareIdentityType> enumerateSoftwareIdentityCMC(SessionDetail sessionDetail) throws Exception;
	
	List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail)throws Exception;
	
	/**
	 * Returns false both when the device reports no CSIR instance and when its current value is
	 * not Enabled.
	 */
	boolean isCSIREnabled(String ipAddr, String userName, String passwd)throws Exception; 
	
	void deleteAllNicDetails(List<ServerNetworkInterface> nicDetails)throws Exception;
	
	FirmwareVersions fetchFirmwareVersions();

	/**
	 * Deletes every host whose IP or name equals the argument, without loading the entities.
	 */
	void removeHost(String hostNameORIp);

	ServerDevice findByIPaddress(String ipAddress);
	
	void deleteAllDeviceSoftware(Set<DeviceSoftware> deviceSoftware);
	
	void deleteAllDeviceManamgement(List<DeviceManagement> deviceManagement);

	ServerDevice findByHostIPAddress(String ipHostAddress);

	// the chassis, IOA and storage devices of the discovery, the hosts of consoles and clusters
	void createOrUpdateChassis(ChassisDevice chassis);
	/**
	 * The one-argument form deletes every host of the server but leaves them in its list.
	 */
	void clearHost(ServerDevice server);
	/**
	 * Deletes only the hosts whose registration id equals consoleId, and also drops them from the
	 * server's host list.
	 */
	void clearHost(ServerDevice server, int consoleId);
	ServerDevice findFullObjectById(Long deviceId);
	DCIMModularChassisViewType enumerateModularChassisView(SessionDetail sessionDetail) throws Exception;
	void deleteAllDeviceCredential(List<DeviceCredentialMap> deviceCredential);
	ServerDevice findByServiceTagAndIdentifer(String serviceTag, String identifier);
	List<ServerDevice> findByServiceTags(List<String> serviceTags);
	ChassisDevice findChassisByServiceTag(String serviceTag);
	ChassisDevice findChassisDeviceById(Long deviceId);
	ChassisDevice findFullChassisObjectById(Long deviceId);
	void deleteAllServers(List<ServerDevice> servers);
	/**
	 * Returns how many licensed servers were set to not licensed, at most count. The status picks
	 * deployed servers or non-deployed ones.
	 */
	int markServerUnLicesed(int count, OperationalStatusEnum serverDeployedStatus);
	List<ServerDevice> getAllServer();
	List<Host> getAllHosts();
	String findIPFromHostName(String hostName);
	String getHostNameByInfraDeviceId(long infraDeviceId);
	/**
	 * The console must be registered; with no matching row the implementation throws instead of
	 * returning a value.
	 */
	int findConsoleId(String consoleFqdn);
	List<ChassisDevice> findChassisDevice();
	Long findChassisDeviceIDByIPAddress(String ipAddress);
	IOADevice findIOAByServiceTag(String serviceTag, String instanceId);
	StorageDevice findStorageByServiceTag(String serviceTag, String instanceId);
	IOADevice findIOADeviceById(long deviceId);
	StorageDevice findStorageDeviceById(long deviceId);
	void createOrUpdateIOA(IOADevice ioaDevice);
	void createOrUpdateStorage(StorageDevice storageDevice);
	void updateDiscoveryType(String discoveryType, Long deviceId);
	List<Host> findHostByClusterFqdn(String clusterFqdn);
	List<Host> getHostsByInfraDeviceID(long deviceId);
	List<Host> getAllHostsByCosoleFqdn(String consoleFqdn);
	/**
	 * Together with the next method, splits a console's hosts by whether their registration id is
	 * LINUX_HOST_CONSOLE_ID.
	 */
	List<Host> getAllLinuxHostsByCosoleFqdn(String consoleFqdn);
	List<Host> getAllHostsByCosoleFqdnAndRegistedToScConsole(String consoleFqdn);
}
