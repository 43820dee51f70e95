package com.selnenia.pg.tetris.commons.exception;

/**
 * The Enum ExceptionSeverityEnum.
 */
public enum ExceptionSeverityEnum {

	/** The critical. */
	CRITICAL,

	/** The warning. */
	WARNING,

	/** The informational. */
	INFORMATIONAL
}
