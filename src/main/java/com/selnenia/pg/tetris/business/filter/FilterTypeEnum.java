package com.selnenia.pg.tetris.business.filter;

/**
 * The kinds of update-centre filter: by server model, by component type (ComponentTypeFilterEnum) and by
 * nature of update (NatureOfUpdateTypeFilterEnum). The ordinal is the filter type id in web-service filters.
 */
public enum FilterTypeEnum {
	SERVERMODEL(1, "Server Model"), COMPONENTTYPE(2, "Component Type"), NATUREOFUPDATE(3, "Nature of Update");

	private final int ordinal;
	private final String value;

	private FilterTypeEnum(int ordinal, String value) {
		this.ordinal = ordinal;
		this.value = value;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public String getValue() {
		return value;
	}
}
