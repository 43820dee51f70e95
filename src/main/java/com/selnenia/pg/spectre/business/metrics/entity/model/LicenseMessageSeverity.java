/*
 * Defines four severity levels, each paired with a display label; OK maps to "Ok". fromValue
 * returns the constant whose label matches exactly, with case significant, and throws
 * IllegalArgumentException for anything else, including null.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public enum LicenseMessageSeverity {

	INFORMATIONAL("Informational"),
	WARNING("Warning"),
	CRITICAL("Critical"),
	OK("Ok");

	private final String value;

	LicenseMessageSeverity(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static LicenseMessageSeverity fromValue(String v) {
		for (LicenseMessageSeverity c: LicenseMessageSeverity.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
