/*
 * Runtime exception for the example domain; each of its four constructors delegates to the
 * matching parent constructor and then sets error ID 601.
 */
package com.selnenia.pg.spectre.commons.presentation.example;

import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

/** 
 * Example Domain level exception.
 */

public class ExampleDomainException extends RuntimeSpectreException {
	private static final long serialVersionUID = 1L;

	public ExampleDomainException() {
		super();
		// The ID is set after super returns, so every constructor path ends with the same error
		// code.
		this.setErrorID(601);
	}

	public ExampleDomainException(String msg, Throwable e) {
		super(msg, e);
		this.setErrorID(601);
	}

	public ExampleDomainException(Throwable e) {
		super(e);
		this.setErrorID(601);
	}

	public ExampleDomainException(String msg) {
		super(msg);
		this.setErrorID(601);
	}

}
