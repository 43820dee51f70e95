/*
 * Maps each component-type filter to the firmware identifier strings used for matching components
 * of that type. Each constant carries its own 1-based number, a display label and a dbString. A
 * static block keys the match strings by that number. getDbStringForFilters turns selected filter
 * numbers into one combined list of strings.
 */
package com.selnenia.pg.tetris.business.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ComponentTypeFilterEnum {
	IDRAC(1, "iDRAC", ""),
	LC(2, "Life cycle Controllers", ""), 
	BIOS(3, "BIOS", ""), 
	RAID(4, "RAID controllers", ""),
	OTHERS(5, "Others", "");
	
	/**
	 * Own 1-based numbering (IDRAC is 1), separate from Enum.ordinal(), which starts at 0;
	 * componentsMap is keyed by this value.
	 */
	private int ordinal;
	private String value;
	private String dbString;
	
	/**
	 * Filled once by the static block with one list per constant; the lists come from
	 * Arrays.asList, so they are fixed-size.
	 */
	public static final Map<Integer, List<String>> componentsMap = new HashMap<Integer, List<String>>();
	
	static {
		List<String> biosStrings = Arrays.asList("_BIOS", "NONPCI:159");
		componentsMap.put(BIOS.getOrdinal(), biosStrings );
		
		List<String> idracs = Arrays.asList("iDRAC", "NONPCI:15051", "NONPCI:20137");
		componentsMap.put(IDRAC.getOrdinal(), idracs );
		
		List<String> raids = Arrays.asList("_C_RAID.Integrated", "PCI:1000", "_C_RAID.Slot", "_C_RAID.Embedded", "_C_RAID.ChassisIntegrated", "_C_NonRAID.Slot.1-1");
		componentsMap.put(RAID.getOrdinal(), raids);
		
		List<String> lc = Arrays.asList("__USC.Embedded.1:LC", "NONPCI:18980");
		componentsMap.put(LC.getOrdinal(), lc);
		
		List<String> others = Arrays.asList("Others");
		componentsMap.put(OTHERS.getOrdinal(), others);
		
		List<String> normal = Arrays.asList("");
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

	ComponentTypeFilterEnum(int ordinal, String value, String dbString){
		this.ordinal = ordinal;
		this.value = value;
		this.dbString = dbString;
		
	}
	
	/**
	 * For each id, the first constant whose number matches adds its whole list. Unknown ids add
	 * nothing, and repeated ids add their strings again. Example: [3, 4] gives the two BIOS
	 * strings, then the six RAID strings, eight in all.
	 */
	public static List<String> getDbStringForFilters(List<Integer> filterIds) {
		List<String> filterStrings = new ArrayList<String>();
		for (Integer filterId : filterIds) {
			for (ComponentTypeFilterEnum componentTypeFilterEnum : ComponentTypeFilterEnum.values()) {
				// The Integer is unboxed for the comparison, so a null element in filterIds throws
				// NullPointerException.
				if (componentTypeFilterEnum.getOrdinal() == filterId) {
					filterStrings.addAll(componentsMap.get(componentTypeFilterEnum.getOrdinal()));
					break;
				}
			}
		}
		return filterStrings;
	}
	
	
	
}
