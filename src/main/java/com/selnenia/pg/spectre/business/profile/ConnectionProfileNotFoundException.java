/*
 * Checked exception, so callers must catch or declare it; each constructor passes its message and
 * cause unchanged to Exception.
 */
package com.selnenia.pg.spectre.business.profile;

public class ConnectionProfileNotFoundException extends Exception {

	/**
	 * A fixed serialization id keeps serialized instances readable after recompiling.
	 */
	private static final long serialVersionUID = -6202652013871734822L;

	public ConnectionProfileNotFoundException() {
		super();
	}

	public ConnectionProfileNotFoundException(String message) {
		super(message);
	}

	public ConnectionProfileNotFoundException(Throwable cause) {
		super(cause);
	}

	public ConnectionProfileNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

}
