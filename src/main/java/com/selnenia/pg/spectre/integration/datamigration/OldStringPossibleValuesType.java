/*
 * Optional minimum and maximum lengths for an old string-typed BIOS attribute, read from a
 * StringPossibleValues element.
 */
package com.selnenia.pg.spectre.integration.datamigration;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="StringPossibleValues")
public class OldStringPossibleValuesType {
	/**
	 * Stored as strings, and null when the element is missing.
	 */
	@Element(name = "MinLength", required=false)
	protected String minLength;
	@Element(name = "MaxLength", required=false)
	protected String maxLength;
	
	public String getMinLength() {
		return minLength;
	}

	public void setMinLength(String value) {
		this.minLength = value;
	}

	public String getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(String value) {
		this.maxLength = value;
	}

}
