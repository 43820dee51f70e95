/*
 * Each factory builds a RuntimeSpectreException that carries an error ID, and addAttributes turns
 * every attribute into a string. Each handle method throws what the matching factory builds, so it
 * never returns normally. handleInvalidArgs does the same with an InvalidArguments.
 */
package com.selnenia.pg.tetris.commons.utilities;

import com.selnenia.pg.tetris.commons.exception.InvalidArguments;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

/**
 * Builds and throws RuntimeSpectreException with an error ID whose message, looked up by the ID,
 * the given attributes fill in.
 */
public class ExceptionUtilities {

	public static RuntimeSpectreException getSpectreRuntimeException(int errorId, Object... attributes) {
		RuntimeSpectreException e = new RuntimeSpectreException(errorId);
		addAttributes(e, attributes);
		return e;
	}

	/**
	 * The cause goes to the constructor, so the error ID has to be set afterwards instead of
	 * through the ID constructor.
	 */
	public static RuntimeSpectreException getSpectreRuntimeException(int errorId, Throwable cause, Object... attributes) {
		RuntimeSpectreException e = new RuntimeSpectreException(cause);
		e.setErrorID(errorId);
		addAttributes(e, attributes);
		return e;
	}

	public static void handleSpectreRuntimeException(int errorId, Object... attributes) {
		throw getSpectreRuntimeException(errorId, attributes);
	}

	public static void handleSpectreRuntimeException(int errorId, Throwable cause, Object... attributes) {
		throw getSpectreRuntimeException(errorId, cause, attributes);
	}

	public static void handleRuntimeSpectre(int errorId, Object... attributes) {
		throw getSpectreRuntimeException(errorId, attributes);
	}

	public static void handleRuntimeSpectre(int errorId, Throwable cause, Object... attributes) {
		throw getSpectreRuntimeException(errorId, cause, attributes);
	}

	/**
	 * Throws InvalidArguments naming the arguments that were not valid.
	 */
	public static void handleInvalidArgs(String... arguments) {
		// This object is passed to addAttributes, so InvalidArguments is a
		// RuntimeSpectreException, and callers that catch that type also catch this one.
		InvalidArguments e = new InvalidArguments();
		addAttributes(e, arguments);
		throw e;
	}

	/**
	 * A null array adds nothing. A null element adds a null attribute and keeps its place, and any
	 * other element adds its toString(), so (7, "x") gives "7" and then "x".
	 */
	private static void addAttributes(RuntimeSpectreException e, Object[] attributes) {
		if (attributes != null) {
			for (Object attribute : attributes) {
				e.addAttribute(attribute == null ? null : attribute.toString());
			}
		}
	}
}
