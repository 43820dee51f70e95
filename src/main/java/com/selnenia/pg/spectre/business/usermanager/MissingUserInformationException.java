/*
 * Checked exception for a missing or blank username or password; each constructor forwards the
 * message and cause to Exception.
 */
package com.selnenia.pg.spectre.business.usermanager;

public class MissingUserInformationException extends Exception {

	private static final long serialVersionUID = 1L;

	public MissingUserInformationException() {

	}

	public MissingUserInformationException(String msg, Throwable t) {
		super(msg, t);
	}

	public MissingUserInformationException(String msg) {
		super(msg);
	}

	public MissingUserInformationException(Throwable t) {
		super(t);
	}
}
