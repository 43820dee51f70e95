/*
 * Severity levels a spectre exception reports; RuntimeSkyhawkWarning picks WARNING.
 */
package com.selnenia.pg.spectre.commons.exception;

public enum ExceptionSeverityEnum {
	CRITICAL,
	WARNING,
	INFORMATIONAL
}
