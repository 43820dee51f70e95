/*
 * Pairs each Linux service action with its lowercase command word and maps such a word back to its
 * constant.
 */
package com.selnenia.pg.spectre.business.common;

/**
 * Java class for ServiceAction.
 * 
 * 
 */
public enum LinuxServiceAction {

	RESTART("restart"),
	STOP("stop"),
	START("start"),
	STATUS("status");
	private final String value;

	LinuxServiceAction(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive, and an unknown word or null throws
	 * IllegalArgumentException.
	 */
	public static LinuxServiceAction fromValue(String v) {
		for (LinuxServiceAction c : LinuxServiceAction.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
