/*
 * Names a hot-spare role; fromValue accepts only the exact, case-sensitive constant name.
 */
package com.selnenia.pg.tetris.business.inventory.entity;

public enum HotSpareStatus {

	NO,
	DEDICATED,
	GLOBAL;

	public String value() {
		return name();
	}

	public static HotSpareStatus fromValue(String v) {
		return valueOf(v);
	}		
	

}
