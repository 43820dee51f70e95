package com.selnenia.pg.tetris.business.serverdevice.entity;

/**
 * Deployment status of a server; the id is the operational_status key, the value its web-service text (OperationalStatusDTO).
 */
public enum OperationalStatusEnum {
	UNCONFIGURED(1L, "Unconfigured", "Unconfigured"),
	CONFIGURED(2L, "Configured", "Configured"),
	SCHEDULED(3L, "Scheduled", "Scheduled"),
	IN_PROGRESS(4L, "In_Progress", "In_Progress"),
	DEPLOYED(5L, "Deployed", "Deployed"),
	QUARANTINED(6L, "Quarantined", "Quarantined");

	private final Long id;
	private final String label;
	private final String value;

	private OperationalStatusEnum(Long id, String label, String value) {
		this.id = id;
		this.label = label;
		this.value = value;
	}

	public Long getId() {
		return id;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	/** Same as the value: the text stored in the lookup table's description column. */
	public String getDescription() {
		return value;
	}
}
