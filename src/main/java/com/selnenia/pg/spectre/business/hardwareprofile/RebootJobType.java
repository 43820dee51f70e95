/*
 * Maps each reboot job kind to a code, "1" to "3", which toString returns.
 */
package com.selnenia.pg.spectre.business.hardwareprofile;

public enum RebootJobType {
	COLD_BOOT("1"), GRACEFUL_WARM_BOOT("2"), WARM_BOOT_THEN_FORCE_COLD_BOOT("3");
	private String type = "1";

	private RebootJobType(String typeCode) {
		type = typeCode;
	}

	public String toString() {
		return type;
	}
}
