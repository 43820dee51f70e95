/*
 * Declares the storage operations for network switch devices: listing all, saving, deleting, and
 * fetching one by service tag, device id or IP address, implemented over Hibernate by
 * NetworkSwitchDAO.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;

import java.util.List;

public interface NetworkSwitchRepository {
	
	public List<NetworkSwitchDevice> getNetworkSwtichDevice();

	public void saveNetworkSwitchDevice(NetworkSwitchDevice networkSwitchDevice);

	public NetworkSwitchDevice getNetworkSwitchByServiceTag(String svctag);

	public NetworkSwitchDevice getNetworkSwitchByDeviceId(long deviceId);

	public void deleteNetworkSwitchDevice(NetworkSwitchDevice device);

	public NetworkSwitchDevice getNetworkSwitchByIp(String ip);
}
