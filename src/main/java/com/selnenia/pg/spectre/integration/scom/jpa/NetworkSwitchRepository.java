/*
 * Contract for storing, finding and removing NetworkSwitchDevice records, implemented by
 * NetworkSwitchDAO. Lookups return one device, and the list methods cover all switches or those
 * with a given pmsFqdn.
 */
package com.selnenia.pg.spectre.integration.scom.jpa;

import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;

import java.util.List;

public interface NetworkSwitchRepository {

	public List<NetworkSwitchDevice> getNetworkSwtichDevice();
	public void saveNetworkSwitchDevice(NetworkSwitchDevice networkSwtichScomDevice);
	public NetworkSwitchDevice getNetworkSwitchByServiceTag(String serviceTag);
	public NetworkSwitchDevice getNetworkSwitchByDeviceId(long deviceId);
	public void deleteNetworkSwitchDevice(NetworkSwitchDevice networkSwitchDevice);
	public NetworkSwitchDevice getNetworkSwitchByIp(String ipAddress);
	/**
	 * In NetworkSwitchDAO this returns only switches whose pmsFqdn equals the argument exactly.
	 */
	public List<NetworkSwitchDevice> getNetworkSwtichDeviceWithPMS(String pmsFqdn);
	/**
	 * Removes all given switches in one transaction; in NetworkSwitchDAO a failure rolls back the
	 * whole batch.
	 */
	void deleteNetworkSwitchDeviceList(List<NetworkSwitchDevice> limitedNetworkSwitchList);
}
