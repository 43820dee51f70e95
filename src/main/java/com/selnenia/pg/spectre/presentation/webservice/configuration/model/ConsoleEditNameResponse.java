package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The anonymous type is bound only through its root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "entryAdded" })
@XmlRootElement(name = "ConsoleEditNameResponse")
public class ConsoleEditNameResponse {

	// Primitive field, so a missing element reads back as false.
	protected boolean entryAdded;

	/**
	 * Gets the value of the entryAdded property.
	 * 
	 */
	public boolean isEntryAdded() {
		return entryAdded;
	}

	/**
	 * Sets the value of the entryAdded property.
	 * 
	 */
	public void setEntryAdded(boolean value) {
		this.entryAdded = value;
	}

}
