/*
 * Checked exception carrying an optional message and cause; each of its four constructors forwards
 * its arguments unchanged to the matching Exception constructor.
 */
package com.selnenia.pg.spectre.integration.exception;

/**
 * Signals a failure while connecting to a vCenter server.
 *
 */
public class VCenterConnectionException extends Exception {
	
	private static final long serialVersionUID = -6806000114791012308L;

	public VCenterConnectionException( ) {
		super();
	}
	
	public VCenterConnectionException(String message) {
		super(message);
	}

	public VCenterConnectionException(Throwable cause) {
		super(cause);
	}

	public VCenterConnectionException(String message, Throwable cause) {
		super(message, cause);
	}
}
