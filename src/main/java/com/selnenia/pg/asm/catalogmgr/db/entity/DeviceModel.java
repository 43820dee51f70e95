/*
 * Maps each model constant to the string used to look it up, and getEnumByString turns such a
 * string back into a constant.
 */
package com.selnenia.pg.asm.catalogmgr.db.entity;

public enum DeviceModel {
	
	POWEREDGE_M420("POWEREDGE_M420"), 
	POWEREDGE_M520("POWEREDGE_M520"), 
	POWEREDGE_M620("POWEREDGE_M620"), 
	POWEREDGE_M820("POWEREDGE_M820"), 
	POWEREDGE_R620("POWEREDGE_R620"),
	POWEREDGE_R720("POWEREDGE_R720"),
	POWEREDGE_R720XD("POWEREDGE_R720XD"),
	POWEREDGE_M1000E("POWEREDGE_M1000e"),
	POWEREDGE_IOA("Force10_Dell PowerEdge M I/O Aggregator"),
	POWEREDGE_R820("POWEREDGE_R820"), 
	POWEREDGE_R920("POWEREDGE_R920"),
	POWEREDGE_R520("POWEREDGE_R520"), 
	POWEREDGE_R420("POWEREDGE_R420"),
	POWEREDGE_R320("POWEREDGE_R320"),
	POWEREDGE_R210("POWEREDGE_R210");
	
	/**
	 * For most constants this equals the constant name, but two differ: one only in letter case,
	 * one entirely; fields mapped with EnumType.STRING store name(), not this value.
	 */
	private final String modelType;

	private DeviceModel(String modelType) {
		this.modelType = modelType;
	}

	public String getModelType() {
		return modelType;
	}
	
	/**
	 * Scans values() in declaration order and matches ignoring case, so "poweredge_m1000E" finds
	 * POWEREDGE_M1000E; returns null when nothing matches, null input included.
	 */
	public static DeviceModel getEnumByString(String model) {
        for (DeviceModel v : values()) {
            if (v.getModelType().equalsIgnoreCase(model))
                return v;
        }
        return null;
    }
	
};
