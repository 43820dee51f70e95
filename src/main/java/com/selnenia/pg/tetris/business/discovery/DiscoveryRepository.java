/*
 * Declares storage for discovery groups, device configurations and their device associations:
 * create-or-update calls returning a long id, lookups by id, IP, name or group, list deletions and
 * a lookup of all device types.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;

import java.util.List;

public interface DiscoveryRepository {

	/**
	 * DiscoveryMgrImpl writes the returned id into each device before calling
	 * createOrUpdateDiscoverableDeviceList.
	 */
	public long createOrUpdateDiscoverableGroup(DiscoveryConfigurationGroup group);

	public void deleteDiscoverableGroups(List<DiscoveryConfigurationGroup> groupList);
	
	public void deleteDiscoverableDevices(List<DiscoveryConfiguration> devices);

	DiscoveryConfiguration findDiscoverableDeviceById(long id);
	
	public List<DiscoveryConfiguration> findDiscoverableDeviceByIp(String ip);

	public List<DiscoveryConfiguration> findDiscoverableDeviceByGroupId(long groupId);
	
	public DiscoveryConfigurationGroup findDiscoverableGroupById(long id);	
	
	/**
	 * DiscoveryMgrImpl treats any non-null result as a duplicate task name.
	 */
	public DiscoveryConfigurationGroup findDiscoverableGroupByName(String groupName);	
	
	public long createOrUpdateDiscoverableDevice(DiscoveryConfiguration discoverableDevice);
	
	public long createOrUpdateDiscoveryConfigurationDeviceAssociation(DiscoveryConfigurationDeviceAssociation discMapping);	
	
	public List<DeviceTypes> findAllDeviceTypes();	
	
	public void createOrUpdateDiscoverableDeviceList(List<DiscoveryConfiguration> devices);	
	
	public long findDiscoverableChassisDeviceByDiscoverableId(long discoverableId);
	
	public List<DiscoveryConfiguration> findFullChassisDiscoverableDeviceByGroupId(long groupId);

}
