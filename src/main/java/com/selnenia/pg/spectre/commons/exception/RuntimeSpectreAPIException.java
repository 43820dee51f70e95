/*
 * Adds a mutable HTTP status code to the runtime Spectre exception. Both argument constructors set
 * the status code together with an error ID given as text.
 */
package com.selnenia.pg.spectre.commons.exception;

/**
 * Runtime exception carrying an HTTP status code alongside the Spectre error ID.
 *
 */
@SuppressWarnings("serial")
public class RuntimeSpectreAPIException extends RuntimeSpectreException {
	
	private static final long serialVersionUID = 1L;
	
	int httpStatusCode;
	public RuntimeSpectreAPIException() {
		super();
	}
	
	public RuntimeSpectreAPIException(
			 int httpStatusCode, String errorId, String message) {
		super(message);
		this.httpStatusCode = httpStatusCode;
		// Integer.parseInt throws NumberFormatException if errorId is null or not numeric. For
		// example, "1234" becomes error ID 1234.
		setErrorID(Integer.parseInt(errorId));
	}
	
	public RuntimeSpectreAPIException( int httpStatusCode,
			String errorId) {
		super();
		this.httpStatusCode = httpStatusCode;
		setErrorID(Integer.parseInt(errorId));
	}

	public int getHttpStatusCode() {
		return httpStatusCode;
	}

	public void setHttpStatusCode(int httpStatusCode) {
		this.httpStatusCode = httpStatusCode;
	}
	
	
	
}
