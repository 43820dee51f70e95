package com.selnenia.pg.tetris.chassis.business.api;

/**
 * Outcome of a discovery call on one endpoint.
 */
public enum DiscoveryResponse {
	Discovered, // endpoint has been discovered for the first time
	Updated, // existing endpoint has been updated
	Deleted, // existing endpoint has been deleted
	Failed // error during add/update of device.
}
