/*
 * Names two defaults kinds; unknown text in fromValue throws IllegalArgumentException.
 */
package com.selnenia.pg.tetris.business.connectionprofile.entity;

public enum DefaultsType {
	AUTODISCOVERY, DISCOVERY;

	public String value() {
		return name();
	}

	public static DefaultsType fromValue(String v) {
		return valueOf(v);
	}
}
