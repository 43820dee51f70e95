package com.selnenia.pg.tetris.business.infrastructure.entity;

/**
 * How a device is managed; the id is the management_type key.
 */
public enum ManagementTypeEnum {
	IDRAC(1L, "IDRAC", "iDRAC"),
	CMC(2L, "CMC", "CMC"),
	CHASSIS(3L, "CHASSIS", "Chassis"),
	IOM(4L, "IOM", "IOM"),
	EQUALLOGIC_GROUP(5L, "EQUALLOGIC_GROUP", "EqualLogic Group"),
	EQUALLOGIC_MEMBER(6L, "EQUALLOGIC_MEMBER", "EqualLogic Member");

	private final Long id;
	private final String label;
	private final String value;

	private ManagementTypeEnum(Long id, String label, String value) {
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
