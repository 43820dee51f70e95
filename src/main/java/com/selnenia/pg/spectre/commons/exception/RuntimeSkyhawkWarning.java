package com.selnenia.pg.spectre.commons.exception;

/**
 * A RuntimeSpectreException reported with WARNING severity.
 */
public class RuntimeSkyhawkWarning extends RuntimeSpectreException {

	private static final long serialVersionUID = 1L;

	public RuntimeSkyhawkWarning() {
		setSeverity(ExceptionSeverityEnum.WARNING);
	}
}
