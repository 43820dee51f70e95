/*
 * Declares one operation taking a discovery group, request, description and collection size,
 * returning a long and allowed to throw Exception.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;

public interface MonitorDiscoveryTaskManager {

	public long crateMonitorDiscoveryTask(DiscoveryConfigurationGroup discovarableGroup, DiscoverDevicesRequest request, String desc, int collectionSize)  throws Exception;
	
	
}
