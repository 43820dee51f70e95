/*
 * Defines three compliance outcomes, each paired with a display label. fromValue maps a label back
 * to its constant by exact, case-sensitive match and throws IllegalArgumentException, carrying the
 * label, for any other string, including null.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public enum LctComplianceStatus {

	COMPLIANT("Compliant"),
	NON_COMPLIANT("Non Compliant"),
	NOT_APPLICABLE("Not Applicable");


	private final String value;

	LctComplianceStatus(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static LctComplianceStatus fromValue(String v) {
		for (LctComplianceStatus c: LctComplianceStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
