package com.selnenia.pg.tetris.commons.exception;

/**
 * The Class InvalidArguments.
 */
public class InvalidArguments extends RuntimeSpectreException {

	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new invalid arguments.
	 */
	public InvalidArguments() {
		// Every constructor sets error ID 100 after the super call, so callers always see 100.
		this.setErrorID(100);
	}

	/**
	 * Instantiates a new invalid arguments.
	 *
	 * @param msg
	 *            the msg
	 * @param e
	 *            the e
	 */
	public InvalidArguments(String msg, Throwable e) {
		super(msg, e);
		// Set after super because the superclass constructor leaves the error ID at zero.
		this.setErrorID(100);
	}

	/**
	 * Instantiates a new invalid arguments.
	 *
	 * @param e
	 *            the e
	 */
	public InvalidArguments(Throwable e) {
		super(e);
		this.setErrorID(100);
	}

	/**
	 * Instantiates a new invalid arguments.
	 *
	 * @param msg
	 *            the msg
	 */
	public InvalidArguments(String msg) {
		super(msg);
		this.setErrorID(100);
	}
}
