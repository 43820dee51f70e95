/*
 * Declares the chassis discovery updates: refreshing CMC details for a device with a credential,
 * and recording NGM, IOA and storage details. The CMC update comes in two overloads, and the other
 * three updates each return a long.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.discovery.entity.IOADetails;
import com.selnenia.pg.tetris.business.discovery.entity.StorageDetails;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;

import java.util.List;
import java.util.Map;

public interface DiscoverChassis
{
	void updateCMCDetails(Device device, Credential credential);

	/**
	 * Same as the two-argument form but also takes an expected CMC IP address as a string.
	 */
	void updateCMCDetails(Device device, Credential credential, String expectedCMCIPAddress);

	/**
	 * Credentials arrive grouped by device type, so several candidates can be supplied for each
	 * type.
	 */
	long updateNGMDetails(ChassisDetails chassisDetails, Map<DeviceType, List<Credential>> credMap);

	long updateIOADetails(IOADetails ioaDetails);

	long updateStorageDetails(StorageDetails storageDetails);
}
