/*
 * Binds one key and one value to the required XML elements Key and Value, in that order; JAXB
 * reads and writes the fields directly.
 */
package com.selnenia.tejas.ig.ps.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One "key:value" pair of a console detail line printed by the PowerShell gateway script.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PSObject", propOrder = { "key", "value" })
public class PSObject {

	// Required only marks the element in the schema; an unset field stays null.
	@XmlElement(name = "Key", required = true)
	protected String key;
	@XmlElement(name = "Value", required = true)
	protected String value;

	public String getKey() {
		return key;
	}

	public void setKey(String value) {
		this.key = value;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
