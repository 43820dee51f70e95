package com.selnenia.pg.tetris.chassis.exception;

/**
 * This exception is thrown when chassis is not found
 * 
 */
public class ChassisNotFoundException extends Exception {

	/**
	 * Fixed serial version for this checked exception, which carries no extra fields.
	 */
	private static final long serialVersionUID = 1L;

}
