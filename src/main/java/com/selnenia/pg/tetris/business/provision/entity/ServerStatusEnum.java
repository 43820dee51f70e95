package com.selnenia.pg.tetris.business.provision.entity;

/**
 * Deployment status of a server; the id is the server_status key stored on a server, the value its name.
 */
public enum ServerStatusEnum {
	UNCONFIGURED(0, "UNCONFIGURED"), CONFIGURED(1, "CONFIGURED"), SCHEDULED(2, "SCHEDULED"),
	IN_PROGRESS(3, "IN_PROGRESS"), DEPLOYED(4, "DEPLOYED"), QUARANTINED(5, "QUARANTINED");

	private final int id;
	private final String value;

	private ServerStatusEnum(int id, String value) {
		this.id = id;
		this.value = value;
	}

	public int getId() {
		return id;
	}

	public String getValue() {
		return value;
	}

	public String getLabel() {
		return value;
	}
}
