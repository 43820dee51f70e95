/*
 * Fixed update-nature filters, each with a numeric id sent to clients, a display label and a
 * comparison string. getComparisonStringForFilters turns client-chosen ids back into comparison
 * strings.
 */
package com.selnenia.pg.tetris.business.filter;

import java.util.ArrayList;
import java.util.List;

public enum NatureOfUpdateTypeFilterEnum {
	/**
	 * DOWNGRADE and SAME compare with strings that differ from their labels.
	 */
	URGENT(1, "Urgent", "Urgent"), RECOMMENDED(2, "Recommended", "Recommended"), OPTIONAL(3, "Optional", "Optional"), DOWNGRADE(4, "Downgrade", "DOWNGRADE"), SAME(5, "Same", "EQUAL");

	private int ordinal;
	private String value;
	private String comparisonString;

	public int getOrdinal() {
		return ordinal;
	}

	/**
	 * The setters change the single shared constant for the whole JVM, so every later caller sees
	 * the new value.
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

	public String getComparisonString() {
		return comparisonString;
	}

	public void setComparisonString(String comparisonString) {
		this.comparisonString = comparisonString;
	}

	NatureOfUpdateTypeFilterEnum(int ordinal, String value, String comparisonString) {
		this.ordinal = ordinal;
		this.value = value;
		this.comparisonString = comparisonString;
	}

	/**
	 * Each id gets a linear scan that stops at the first match. Unknown ids are skipped,
	 * duplicates repeat, and input order is kept: [5, 9, 1] gives ["EQUAL", "Urgent"]. A null
	 * element throws on intValue.
	 */
	public static List<String> getComparisonStringForFilters(List<Integer> filterIds) {
		List<String> filterStrings = new ArrayList<>();
		for (Integer filterId : filterIds) {
			for (NatureOfUpdateTypeFilterEnum natureOfUpdate : NatureOfUpdateTypeFilterEnum.values()) {
				if (natureOfUpdate.getOrdinal() == filterId.intValue()) {
					filterStrings.add(natureOfUpdate.getComparisonString());
					break;
				}
			}
		}
		return filterStrings;
	}
}
