/*
 * Component-type filter choices, each with a numeric id and a display label, plus a static map
 * from id to that type's list of match strings. getDbStringForFilters turns the selected ids into
 * one combined list of those strings.
 */
package com.selnenia.pg.tetris.business.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ComponentTypeFilterEnum {
	/**
	 * The third argument, stored as dbString, is empty for every constant; the match strings come
	 * from componentsMap instead.
	 */
	IDRAC(1, "iDRAC", ""), LC(2, "Life cycle Controllers", ""), BIOS(3, "BIOS", ""), RAID(4, "RAID controllers", ""), OTHERS(5, "Others", "");

	private int ordinal;
	private String value;
	private String dbString;
	/**
	 * Keyed by the custom id from getOrdinal, not by Enum.ordinal(). It is filled once in the
	 * static block, which runs after all constants exist, and its lists are fixed-size
	 * Arrays.asList views.
	 */
	public static final Map<Integer, List<String>> componentsMap;
	static {
		componentsMap = new HashMap<>();

		List<String> biosStrings = Arrays.asList(new String[]{"_BIOS", "NONPCI:159"});
		componentsMap.put(ComponentTypeFilterEnum.BIOS.getOrdinal(), biosStrings);

		List<String> idracs = Arrays.asList(new String[]{"iDRAC", "NONPCI:15051", "NONPCI:20137"});
		componentsMap.put(ComponentTypeFilterEnum.IDRAC.getOrdinal(), idracs);

		List<String> raids = Arrays
				.asList(new String[]{"_C_RAID.Integrated", "PCI:1000", "_C_RAID.Slot", "_C_RAID.Embedded", "_C_RAID.ChassisIntegrated"});
		componentsMap.put(ComponentTypeFilterEnum.RAID.getOrdinal(), raids);

		List<String> lc = Arrays.asList(new String[]{"__USC.Embedded.1:LC", "NONPCI:18980"});
		componentsMap.put(ComponentTypeFilterEnum.LC.getOrdinal(), lc);
		
		List<String> others = Arrays.asList(new String [] {"Others"});
		componentsMap.put(ComponentTypeFilterEnum.OTHERS.getOrdinal(), others);
		List<String> empty = Arrays.asList(new String[]{""});
	}

	public String getDbString() {
		return dbString;
	}

	public void setDbString(String dbString) {
		this.dbString = dbString;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public void setOrdinal(int ordinal) {
		this.ordinal = ordinal;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	ComponentTypeFilterEnum(int ordinal, String value, String dbString) {
		this.ordinal = ordinal;
		this.value = value;
		this.dbString = dbString;
	}

	/**
	 * Example: ids [4, 1] give the five RAID strings followed by the three iDRAC strings. An
	 * unknown id adds nothing, a repeated id adds its strings again, and a null id throws on
	 * intValue.
	 */
	public static List<String> getDbStringForFilters(List<Integer> filterIds) {
		List<String> filterStrings = new ArrayList<>();
		for (Integer filterId : filterIds) {
			for (ComponentTypeFilterEnum componentTypeFilterEnum : ComponentTypeFilterEnum.values()) {
				if (componentTypeFilterEnum.getOrdinal() == filterId.intValue()) {
					filterStrings.addAll(componentsMap.get(componentTypeFilterEnum.getOrdinal()));
					break;
				}
			}
		}
		return filterStrings;
	}
}
