package com.selnenia.pg.spectre.commons.exception;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * The state the spectre exceptions share: error ID, severity and message attributes.
 */
class BaseException implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> attributes = new LinkedList<String>();

	int errorID;

	ExceptionSeverityEnum severity;

	void addAttribute(String value) {
		this.attributes.add(value);
	}

	List<String> getAttributes() {
		return this.attributes;
	}
}
