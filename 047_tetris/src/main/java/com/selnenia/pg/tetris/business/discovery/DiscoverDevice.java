package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;

/**
 * Abstract class which represents an abstraction for device discovery
 */
public abstract class DiscoverDevice {

    /**
     * Defaults to 0 until it is set. DoDiscovery receives its own deviceGroupId argument
     * separately.
     */
    private long deviceGroupId;

    /**
     * Constructor of abstract class
     */
    public DiscoverDevice() {
        super();
    }

    /**
     * Instance Method to support discovery on the basis of implementation
     * provided
     * 
     * @param device
     * @return
     */
    public abstract InfrastructureDevice DoDiscovery(Device device,
            Credential credentials, long deviceGroupId) throws Exception;

	/**
	 * @return the deviceGroupId
	 */
	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	/**
	 * @param deviceGroupId the deviceGroupId to set
	 */
	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}

}
