/*
 * Fixed server-model filters, each pairing a numeric id with a short label and a longer database
 * string. getDbStringForFilters turns chosen ids into those database strings.
 */
package com.selnenia.pg.tetris.business.filter;

import java.util.ArrayList;
import java.util.List;

public enum ServerModelTypeFilterEnum {
	M520(1, "M520", "PowerEdge M520"), M610(2, "M610", "PowerEdge M610"), M620(3, "M620", "PowerEdge M620");
	private int ordinal;
	private String value;
	private String dbString;

	public int getOrdinal() {
		return ordinal;
	}

	/**
	 * Setters mutate the shared constant for every user of the enum.
	 */
	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDbString() {
		return dbString;
	}

	public void setDbString(String dbString) {
		this.dbString = dbString;
	}

	ServerModelTypeFilterEnum(int ordinal, String value, String dbString) {
		this.ordinal = ordinal;
		this.value = value;
		this.dbString = dbString;
	}

	/**
	 * Scans for each id and keeps input order, skipping unknown ids: [3, 7, 1] gives M620's
	 * database string, then M520's.
	 */
	public static List<String> getDbStringForFilters(List<Integer> filterIds) {
		List<String> filterStrings = new ArrayList<>();
		for (Integer filterId : filterIds) {
			for (ServerModelTypeFilterEnum serverModelEnum : ServerModelTypeFilterEnum.values()) {
				if (serverModelEnum.getOrdinal() == filterId.intValue()) {
					filterStrings.add(serverModelEnum.getDbString());
					break;
				}
			}
		}
		return filterStrings;
	}
}
