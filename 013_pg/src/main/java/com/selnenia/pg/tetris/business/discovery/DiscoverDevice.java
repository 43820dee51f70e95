/*
 * Base for device discoverers: each subclass implements DoDiscovery to build an infrastructure
 * device from a device and credential, and may read the group id stored on the instance.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

public abstract class DiscoverDevice {

	private long deviceGroupId;

	public abstract InfrastructureDevice DoDiscovery(Device device,  Credential credential) throws Exception;

	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}

}
