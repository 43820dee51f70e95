package com.selnenia.pg.spectre.business.common;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A named value: a parameter of a system command, or a key of the licence configuration
 * (&lt;Key name="..." value="..."/&gt;).
 */
@Root(name = "Key")
public class KeyValue {

	@Attribute(name = "name")
	private String name;

	@Attribute(name = "value", required = false)
	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
