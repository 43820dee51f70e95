package com.selnenia.pg.tetris.chassis.exception;

/**
 * DuplicateChassisException exception is thrown when a serviceTag exists
 * already
 * 
 * 
 */
public class DuplicateChassisException extends Exception {

	/**
	 * Fixed serial version for this checked exception, which carries no extra fields.
	 */
	private static final long serialVersionUID = 1L;

}
