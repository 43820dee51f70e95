package com.selnenia.pg.spectre.commons.exception;

/**
 * A RuntimeSpectreException whose fault is not written to the user-facing activity log.
 */
public class SkyhawkNoActivityLogException extends RuntimeSpectreException {

	private static final long serialVersionUID = 1L;

	public SkyhawkNoActivityLogException(int errorID) {
		super(errorID);
	}
}
