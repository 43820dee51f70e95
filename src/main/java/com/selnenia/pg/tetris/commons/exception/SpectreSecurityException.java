package com.selnenia.pg.tetris.commons.exception;

/**
 * The Class SpectreSecurityException.
 */
public class SpectreSecurityException extends RuntimeSpectreException {


	private static final long serialVersionUID = 1L;
	
	/**
	 * Instantiates a new spectre security exception.
	 *
	 */
	public SpectreSecurityException() {
		// Every constructor sets error ID 110, which gives message codes such as "110_EX_MSG".
		this.setErrorID(110);
	}
	
	/**
	 * Instantiates a new spectre security exception.
	 *
	 * @param msg the msg
	 * @param e the e
	 */
	public SpectreSecurityException(String msg, Throwable e) {
		super(msg, e);
		// Set after super because the superclass constructor leaves the error ID at zero.
		this.setErrorID(110);
	}
	
	/**
	 * Instantiates a new spectre security exception.
	 *
	 * @param e the e
	 */
	public SpectreSecurityException(Throwable e) {
		super(e);
		this.setErrorID(110);
	}

	/**
	 * Instantiates a new spectre security exception.
	 *
	 * @param msg the msg
	 */
	public SpectreSecurityException(String msg) {
		super(msg);
		this.setErrorID(110);
	}
	
}
