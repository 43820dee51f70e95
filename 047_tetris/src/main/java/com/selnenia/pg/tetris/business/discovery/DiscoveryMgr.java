package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;

/**
 * 
 * Describes all the operations that a discovery manager class should support
 * 
 * 
 */
public interface DiscoveryMgr {

	/**
	 * Method to create a Discoverable group in repository and save the
	 * discovery group and discovery config devices in database
	 * @param discoveryRequest
	 * 		the request describing the discoverable group and its devices
	 */
	public DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(DiscoverDevicesRequest discoveryRequest);

    /**
     * In DiscoveryMgrImpl this only builds the Task object and saves nothing. The group should
     * already carry its persisted id.
     */
    public Task scheduleDiscoveryRequest(DiscoveryConfigurationGroup group,
            DiscoverDevicesRequest discoverRequest, String sheduleDate,
            String clientId);

}
