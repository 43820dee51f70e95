package com.selnenia.pg.tetris.chassis.exception;

/**
 * DeviceNotFoundException exception is thrown when a device is not found
 * 
 * 
 */
public class DeviceNotFoundException extends Exception {

	/**
	 * Fixed serial version for this checked exception, which carries no extra fields.
	 */
	private static final long serialVersionUID = 1L;

}
