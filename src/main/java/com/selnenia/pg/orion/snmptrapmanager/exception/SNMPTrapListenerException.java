/*
 * Checked exception for trap listener start, stop and restart failures; since it extends
 * IOException, any handler catching IOException also catches it.
 */
package com.selnenia.pg.orion.snmptrapmanager.exception;

import java.io.IOException;

public class SNMPTrapListenerException extends IOException {
	
	private static final long serialVersionUID = 7321534475151901007L;

	public SNMPTrapListenerException(String message) {
		super(message);
	}
	
	public SNMPTrapListenerException(String message, Throwable cause) {
	    super(message, cause);
	}
	   
	/**
	 * The message is set to the cause's toString, or to null when the cause is null.
	 */
	public SNMPTrapListenerException(Throwable cause) {
	    super(cause);
	}

}
