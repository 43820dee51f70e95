package com.selnenia.pg.tetris.integration.provision.jpa;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;

import java.util.List;
import java.util.Set;

/**
 * Storage and lookup of server devices, plus direct device queries that run remote commands with
 * the given session credentials.
 */
public interface ServerDeviceRepository {
	

	void createOrUpdateServer(ServerDevice server);

	void deleteDevice(ServerDevice device);

	ServerDevice findById(Long deviceId);

	/**
	 * Returns the first server with this service tag, or null, with its software and management
	 * collections already loaded.
	 */
	ServerDevice findByServiceTag(String serviceTag);

	/**
	 * Looks a server up by management IP; null when no match.
	 */
	ServerDevice findByIPAddress(String ipAddress);
	
	DCIMSystemViewType enumerateSystemViewType(SessionDetail sessionDetail)throws Exception;

	List<CPUView> getCPUView(SessionDetail sessionDetail)throws Exception;

	List<MemoryView> getMemoryView(SessionDetail sessionDetail)throws Exception;

	List<BootSourceSettingDetails> findBootSourceSetting(SessionDetail sessionDetail)throws Exception;

	List<DCIMSoftwareIdentityType> enumerateSoftwareIdentity(SessionDetail sessionDetail)throws Exception;
	
	List<DCIMNICViewType> getNICViewDetails(SessionDetail sessionDetail)throws Exception;
	
	/**
	 * False when the device reports no CSIR instance or a value other than Enabled; command
	 * failures propagate as exceptions.
	 */
	boolean isCSIREnabled(String ipAddr, String userName, String passwd)throws Exception; 
	
	void deleteAllNicDetails(List<ServerNetworkInterface> nicDetails)throws Exception;
	
	/**
	 * Returns whatever the version resource yields; the document read failure is logged, not
	 * thrown.
	 */
	FirmwareVersions fetchFirmwareVersions();

	/**
	 * Removes every host whose IP or name equals the argument.
	 */
	void removeHost(String hostNameORIp);

	/**
	 * Like findByIPAddress but also loads network interfaces; null when none match.
	 */
	ServerDevice findByIPaddress(String ipAddress);
	
	void deleteAllDeviceSoftware(Set<DeviceSoftware> deviceSoftware);
	
	void deleteAllDeviceManamgement(List<DeviceManagement> deviceManagement);

	/**
	 * Matches the host name column only; returns the owning server with hosts loaded, or null.
	 */
	ServerDevice findByHostIPAddress(String ipHostAddress);

}
