package com.selnenia.pg.tetris.business.serverdevice.entity;

/**
 * Deployment status of a server; the id is the operational_status key (a deployment left scheduled or in progress
 * when the appliance stops is reset to quarantined at start), the value its web-service text (OperationalStatusDTO).
 */
public enum OperationalStatusEnum {
	UNCONFIGURED(1000L, "Unconfigured", "Unconfigured"),
	CONFIGURED(2000L, "Configured", "Configured"),
	QUARANTINED(3000L, "Quarantined", "Quarantined"),
	DEPLOYED(4000L, "Deployed", "Deployed"),
	SCHEDULED(6000L, "Scheduled", "Scheduled"),
	IN_PROGRESS(7000L, "In_Progress", "In_Progress");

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
