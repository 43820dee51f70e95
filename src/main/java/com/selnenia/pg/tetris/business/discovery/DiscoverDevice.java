/*
 * Base class for device discoverers: each subclass implements two DoDiscovery variants that turn a
 * device and credential into an InfrastructureDevice. It also holds a device group id that callers
 * set and read.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

public abstract class DiscoverDevice
{

    /**
     * Stays 0 until setDeviceGroupId is called, since nothing else assigns it.
     */
    private long deviceGroupId;

    public DiscoverDevice()
    {
    }

    public abstract InfrastructureDevice
            DoDiscovery(Device device, Credential credential)
                    throws Exception;
	/**
	 * Overload that also receives an expected CMC IP address.
	 */
	public abstract InfrastructureDevice
	        DoDiscovery(Device device, Credential credential, String expectedCMCIPAddress)
	                throws Exception;

    public long getDeviceGroupId()
    {
        return deviceGroupId;
    }

    public void setDeviceGroupId(long deviceGroupId)
    {
        this.deviceGroupId = deviceGroupId;
    }
}
