/*
 * Declares starting device discovery from a request under a session id; it returns a long and
 * declares no checked exception.
 */
package com.selnenia.clarity.sdk.ui.adapter;

import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;

public interface DeviceDiscoveryAdapter {

	public long discoverDevice(DiscoverDevicesRequest disoverDevicesRequest, String sessionId);

}
