/*
 * Checked exception for the case where a connection profile cannot be found. Its four constructors
 * match those of Exception and pass the message and cause straight to the superclass.
 */
package com.selnenia.pg.tetris.business.profile;

public class ConnectionProfileNotFoundException extends Exception{
	
	private static final long serialVersionUID = -6202652013871734822L;
	
	public ConnectionProfileNotFoundException() {
		
	}
	
	public ConnectionProfileNotFoundException(String msg) {
		super(msg);
	}
	
	public ConnectionProfileNotFoundException(Throwable cause) {
		super(cause);
	}
	
	public ConnectionProfileNotFoundException(String msg, Throwable cause) {
		super(msg,cause);
	}
	
}
