package com.selnenia.pg.tetris.commons.exception;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class BaseException.
 */
public class BaseException implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Package private, so only classes in this package can create one to hold error state.
	 */
	BaseException() {

	}

	/** The attributes. */
	private List<String> attributes = new LinkedList<>();

	/** The error ID. */
	int errorID;

	/** The severity. */
	ExceptionSeverityEnum severity;

	/**
	 * Adds the attribute.
	 *
	 * @param value            the value
	 */
	void addAttribute(String value) {
		// Duplicates and nulls are kept, in insertion order.
		this.attributes.add(value);
	}

	/**
	 * Gets the attributes.
	 *
	 * @return the attributes
	 */
	List<String> getAttributes() {
		// Returns the live list, so changes made by callers change this object's state.
		return this.attributes;
	}
}
