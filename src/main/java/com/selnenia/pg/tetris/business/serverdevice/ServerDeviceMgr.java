/*
 * Declares server device operations: lookup by service tag, save, deletion of a group-device
 * association, and removal of a host given by IP or name.
 */
package com.selnenia.pg.tetris.business.serverdevice;

import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

public interface ServerDeviceMgr {
    ServerDevice findByServiceTag(String serviceTag);
    void saveServerDevice(ServerDevice serverDevice);
    void deleteGroupDeviceAssociation(GroupDeviceAssociation groupAssoc);
	void removeHost(String hostIPorName);
}
