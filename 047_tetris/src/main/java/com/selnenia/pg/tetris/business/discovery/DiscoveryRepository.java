/*
 * Declares storage operations for discovery groups, their device configurations and device
 * associations, plus a lookup of all device types. The create-or-update methods return the stored
 * record's long id.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DeviceTypes;

import java.util.List;

/**
 * Describes the operations that can be performed on repository for discoverable
 * group and discoverable device
 * 
 * 
 */
public interface DiscoveryRepository {

	/**
	 * Returns the group's id after insert or update. DiscoveryMgrImpl boxes it into a Long and
	 * sets it on every device and on the group itself.
	 */
	public long createOrUpdateDiscoverableGroup(DiscoveryConfigurationGroup group);
	
    public void deleteDiscoverableGroups(List<DiscoveryConfigurationGroup> groups);

    public void deleteDiscoverableDevices(List<DiscoveryConfiguration> devices);

    public DiscoveryConfiguration findDiscoverableDeviceById(long id);

    public List<DiscoveryConfiguration> findDiscoverableDeviceByIp(String ipAddress);

    public List<DiscoveryConfiguration> findDiscoverableDeviceByGroupId(long groupId);

    public DiscoveryConfigurationGroup findDiscoverableGroupById(long groupId);

    /**
     * DiscoveryMgrImpl treats any non-null result as a name clash and rejects the new request.
     */
    public DiscoveryConfigurationGroup findDiscoverableGroupByName(String name);
    
    public long createOrUpdateDiscoverableDevice(DiscoveryConfiguration device);

    public long createOrUpdateDiscoveryConfigurationDeviceAssociation(DiscoveryConfigurationDeviceAssociation map);

    public List<DeviceTypes> findAllDeviceTypes();
        
    public void createOrUpdateDiscoverableDeviceList(List<DiscoveryConfiguration> devices);

}
