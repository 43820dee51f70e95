/*
 * Declares how device discovery requests become scheduled work. A request is first turned into a
 * saved DiscoveryConfigurationGroup, which is the type both scheduling methods take together with
 * the request, a task UUID and a user name.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;

import java.util.List;

public interface DiscoveryMgr
{
    DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(DiscoverDevicesRequest request);

    Task scheduleDiscoveryRequest(DiscoveryConfigurationGroup configGroup, DiscoverDevicesRequest request,
            String taskUUID, String userName);

    /**
     * Takes the same inputs as scheduleDiscoveryRequest but returns a list of tasks instead of
     * one.
     */
    List<Task> scheduleChassisDiscoveryRequest(DiscoveryConfigurationGroup configGroup,
            DiscoverDevicesRequest request, String taskUUID, String userName);
}
