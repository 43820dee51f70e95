package com.selnenia.pg.tetris.commons.exception;

import com.selnenia.pg.tetris.commons.bundle.Attributes;

/**
 * The Interface SpectreException.
 */
public interface SpectreException extends Attributes {

	/**
	 * Gets the error ID.
	 *
	 * @return the error ID
	 */
	int getErrorID();

	/**
	 * Sets the error ID.
	 *
	 * @param code
	 *            the new error ID
	 */
	void setErrorID(int code);

	/**
	 * Gets the severity.
	 *
	 * @return the severity
	 */
	ExceptionSeverityEnum getSeverity();
}
