package com.selnenia.pg.tetris.business.discovery.entity;

/**
 * Where the discovery of an address stands: not (yet) discovered, being discovered, discovered.
 */
public enum DeviceDiscoveryStatusEnum {
	UNDISCOVERED("Undiscovered"), IN_PROGRESS("In Progress"), DISCOVERED("Discovered");

	private final String label;

	private DeviceDiscoveryStatusEnum(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
