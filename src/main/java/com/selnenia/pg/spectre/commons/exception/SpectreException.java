package com.selnenia.pg.spectre.commons.exception;

import com.selnenia.pg.spectre.commons.bundle.Attributes;

/**
 * An exception carrying an error ID, a severity and the attributes that fill its message.
 */
public interface SpectreException extends Attributes {

	int getErrorID();

	void setErrorID(int code);

	ExceptionSeverityEnum getSeverity();
}
