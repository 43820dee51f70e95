/*
 * Static null-or-empty checks; the private constructor blocks instantiation.
 */
package com.selnenia.pg.skyhawk.jpa.base;

import java.util.Collection;

/**
 * Emptiness checks used by the DAOs.
 */
public final class ValidationUtils {

	private ValidationUtils() {
	}

	public static boolean isListEmpty(Collection<?> list) {
		return list == null || list.isEmpty();
	}

	public static boolean isStringEmpty(String value) {
		// Trims first, so "  " counts as empty.
		return value == null || value.trim().length() == 0;
	}
}
