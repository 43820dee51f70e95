package com.selnenia.pg.spectre.commons.exception;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Carries the failures of the items of one request that went on after an item failed; iterating
 * it gives each failure.
 */
public class MultiRuntimeException extends RuntimeException implements Iterable<RuntimeException> {

	private static final long serialVersionUID = 1L;

	private final List<RuntimeException> exceptions;

	public MultiRuntimeException(List<? extends RuntimeException> exceptions) {
		this.exceptions = new ArrayList<RuntimeException>(exceptions);
	}

	public List<RuntimeException> getExceptions() {
		return exceptions;
	}

	@Override
	public Iterator<RuntimeException> iterator() {
		return exceptions.iterator();
	}

	@Override
	public String getMessage() {
		StringBuilder sb = new StringBuilder();
		for (RuntimeException e : exceptions) {
			if (sb.length() > 0) {
				sb.append("; ");
			}
			sb.append(e.getMessage());
		}
		return sb.toString();
	}
}
